/*
 * Builds the host's session screen as one LazyColumn and supplies the pieces it is made of. The
 * screen's items are prebuilt content lambdas held by ComposableSingletonsSessionDetailsScreen,
 * some wrapped in a padded Section, and the order of the item calls is the order on screen. The
 * remaining functions are small containers: fixed text, a section header, a slot row and class
 * sections. Several share 20dp side padding so they line up.
 */
package com.norsatia.sessions.ui.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.sessions.ui.Toolbar
import com.norsatia.sessions.ui.create.Section

/**
 * One session as its host sees it: review prompt, end notice, name and information, location,
 * classes with their slots, and attendance records. The content is the area's preview data; no
 * session is loaded (see SessionDto).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SessionDetailsScreen(
    onBackPressed: () -> Unit,
) {
    // The toolbar's back button calls onBackPressed directly, and the list takes the Scaffold's
    // inner padding to stay below the top bar.
    Scaffold(
        topBar = {
            Toolbar(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = "Session details",
                onBackButtonClick = onBackPressed,
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Each item's content comes straight from a lambda of
            // ComposableSingletonsSessionDetailsScreen, so nothing from this function reaches
            // these items except their place in the list.
            item(content = ComposableSingletonsSessionDetailsScreen.lambda1)
            item(content = ComposableSingletonsSessionDetailsScreen.lambda2)
            item(content = ComposableSingletonsSessionDetailsScreen.lambda3)
            item(content = ComposableSingletonsSessionDetailsScreen.lambda4)
            item(content = ComposableSingletonsSessionDetailsScreen.lambda5)
            item(content = ComposableSingletonsSessionDetailsScreen.lambda6)
            item(content = ComposableSingletonsSessionDetailsScreen.lambda7)
            item {
                // The display order here is lambda9, lambda10, lambda8, lambda11. The three
                // Section-wrapped ones get 16dp outer padding, while lambda8 is added bare.
                Section(modifier = Modifier.padding(16.dp), content = ComposableSingletonsSessionDetailsScreen.lambda9)
            }
            item {
                // PaddingValues(0.dp) overrides the Section's inner padding for this item only, so
                // its content runs to the Section's edges.
                Section(modifier = Modifier.padding(16.dp), paddingValues = androidx.compose.foundation.layout.PaddingValues(0.dp), content = ComposableSingletonsSessionDetailsScreen.lambda10)
            }
            item(content = ComposableSingletonsSessionDetailsScreen.lambda8)
            item {
                Section(modifier = Modifier.padding(16.dp), content = ComposableSingletonsSessionDetailsScreen.lambda11)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ReviewSessionContainer() {
    // The same 16dp outer padding as the screen's wrapped sections, with Section's default inner
    // padding.
    Section(modifier = Modifier.padding(16.dp)) {
        CarefullyTextSemiBold(text = "How was your session?", fontSize = 16.sp, textAlign = TextAlign.Start)
        CarefullyTextRegular(text = "Reviews help parents choose a session.", textAlign = TextAlign.Start)
    }
}

@Composable
internal fun EndedSessionContainer() {
    // Background comes before padding, so the grey band covers the 12dp padding and the full
    // width.
    CarefullyTextMedium(
        text = "This session has ended",
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.light_gray))
            .padding(12.dp),
    )
}

@Composable
internal fun SessionNameContainer() {
    // The 20dp sides match the information, schedule and section header rows.
    CarefullyTextSemiBold(
        text = "Session name",
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
        textAlign = TextAlign.Start,
    )
}

@Composable
internal fun SessionInformationContainer() {
    Column(modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp)) {
        CarefullyTextRegular(text = "Ages 3-5", textAlign = TextAlign.Start)
        CarefullyTextRegular(text = "10 spots", textAlign = TextAlign.Start)
    }
}

@Composable
internal fun ScheduleInformationContainer() {
    Column(modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp)) {
        CarefullyTextRegular(text = "Weekly, Mon and Wed", textAlign = TextAlign.Start)
        CarefullyTextRegular(text = "10:00 AM - 11:00 AM", textAlign = TextAlign.Start)
    }
}

/** A section title with an optional leading icon and an optional tappable trailing icon. */
@Composable
internal fun SectionHeaderContainer(
    leadingIcon: Painter?,
    title: State<String>,
    trailingIcon: Painter?,
    onTrailingItemClick: () -> Unit = {},
) {
    // The title is read from State here, so changing its value recomposes this header.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its 8dp spacer are added together, so without a leading icon the title
        // starts at the edge with no gap.
        leadingIcon?.let {
            Image(painter = it, contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
        }
        // weight(1f) gives the title all the leftover width, keeping the trailing icon at the end.
        CarefullyTextSemiBold(text = title.value, modifier = Modifier.weight(1f), fontSize = 18.sp, textAlign = TextAlign.Start)
        // Only the trailing icon is tappable; the default handler does nothing.
        trailingIcon?.let {
            Image(painter = it, contentDescription = null, modifier = Modifier.clickableRipple(onClick = onTrailingItemClick))
        }
    }
}

/**
 * One class slot: a round toggle showing whether it is on, and its time. A read-only slot shows the
 * toggle without the actions under it.
 */
@Composable
internal fun Slot(
    modifier: Modifier = Modifier,
    toggleSize: Modifier,
    isOn: Boolean,
    isReadOnly: Boolean = false,
    color: Color,
) {
    // Children are spaced 8dp apart, so no explicit spacers are needed.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // toggleSize supplies the circle's size. It is clipped to a circle and filled with color
        // when on, light grey when off.
        Box(
            modifier = toggleSize
                .clip(CircleShape)
                .background(if (isOn) color else Color.LightGray)
        )
        CarefullyTextMedium(text = "Mon, 10:00 AM - 11:00 AM", modifier = Modifier.weight(1f), textAlign = TextAlign.Start)
        // Read-only slots drop the On/Off label; the label uses the same color as the toggle.
        if (!isReadOnly) {
            CarefullyTextRegular(text = if (isOn) "On" else "Off", textColor = color)
        }
    }
}

@Composable
internal fun ShowMembersSection() {
    CarefullyButtonPrimary(text = "Show members", modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = {})
}

@Composable
internal fun ClassInformationSection(classInfo: State<String?>) {
    // Null, empty or whitespace-only info draws nothing, not even the padding.
    classInfo.value?.takeIf { it.isNotBlank() }?.let {
        CarefullyTextRegular(text = it, modifier = Modifier.padding(16.dp), textAlign = TextAlign.Start)
    }
}

@Composable
internal fun WaitlistSection() {
    CarefullyTextRegular(text = "Waitlist: 0", modifier = Modifier.padding(horizontal = 16.dp), textAlign = TextAlign.Start)
}

@Composable
internal fun MessageAllSection() {
    // Clip comes after the 16dp padding, so the rounded shape bounds only the text, not its
    // margin.
    CarefullyTextMedium(
        text = "Message all",
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp)),
        textColor = colorResource(R.color.primary),
    )
}
