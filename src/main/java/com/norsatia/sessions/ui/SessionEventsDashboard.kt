/*
 * Builds a Compose screen that lists bookings, events and session shortcuts, and adds a button for
 * creating a class or a care slot. SessionEventsDashboard places a toolbar, the FAB and a
 * LazyColumn inside a Scaffold, and fills the column through sessionEventsLazyContent. The
 * caller's callbacks pass down unchanged to the toolbar, the FAB, the booking button and the two
 * clickable sections, so taps only report back to the caller. The only screen state is the
 * selected tab index in Events. That index picks the indicator position and whether the snapping
 * row of events or the empty paid-care view is drawn.
 */
package com.norsatia.sessions.ui

import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.compose.cremember
import com.norsatia.compose.rememberInteractionSource
import com.norsatia.enums.AlertData
import com.norsatia.enums.AlertUI

/**
 * Takes six callbacks. Back goes to the toolbar, the two create callbacks go to FAB, and the other
 * three go into the list content, so this function keeps no navigation state of its own.
 */
@Composable
fun SessionEventsDashboard(
    onBackButtonClick: () -> Unit,
    onCreateClasses: () -> Unit,
    onCreatePaidCare: () -> Unit,
    onViewAllBookings: () -> Unit,
    onOpenPastSessions: () -> Unit,
    onOpenDraftSessions: () -> Unit,
) {
    Scaffold(
        topBar = { Toolbar(title = stringResource(R.string.Header_classes_paid_care), onBackButtonClick = onBackButtonClick) },
        floatingActionButton = { FAB(onCreateClasses, onCreatePaidCare) }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
        ) {
            // sessionEventsLazyContent returns a function over the list scope, and invoking it
            // with this adds its items to this LazyColumn.
            sessionEventsLazyContent(onViewAllBookings, onOpenPastSessions, onOpenDraftSessions).invoke(this)
        }
    }
}

/**
 * Draws a header with a count, a white rounded card of booking rows and a see-all button that
 * calls onViewAllBookings.
 */
@Composable
fun Bookings(onViewAllBookings: () -> Unit) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.defaultItemBg))
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Row(modifier = Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            CarefullyTextSemiBold(
                text = stringResource(R.string.Title_review_bookings),
                modifier = Modifier.padding(start = 20.dp),
                fontSize = 18.sp
            )
            // The count is a literal and is not derived from the rows drawn below.
            CarefullyTextSemiBold(
                text = "6",
                modifier = Modifier.padding(start = 6.dp),
                fontSize = 18.sp,
                textColor = colorResource(id = R.color.light_grayer)
            )
        }
        // The same shape is used for background and clip, so the white fill and anything drawn by
        // the child rows, their ripples included, share the 14dp rounded corners.
        val shape = RoundedCornerShape(14.dp)
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(top = 16.dp, bottom = 20.dp)
                .background(Color.White, shape)
                .clip(shape)
                .fillMaxWidth()
        ) {
            // Repeats BookingItem three times, and each row is identical because BookingItem takes
            // no arguments.
            for (i in listOf(1, 2, 3)) {
                BookingItem()
            }
            CarefullyButtonText(
                modifier = Modifier.align(Alignment.End),
                text = stringResource(R.string.Button_see_all_pending_bookings),
                fontSize = 15.sp,
                icon = ImageVector.vectorResource(R.drawable.ic_arrow_end),
                isIconGravityStart = false,
                onClick = { onViewAllBookings() }
            )
        }
    }
}

/**
 * Builds one clickable booking row. A large avatar sits at the start with a small bordered avatar
 * overlapping it, a title and subtitle sit between the avatar and a chevron, and a divider sits
 * under the avatar. onClick is empty, so a tap only shows the ripple. The ripple covers the padded
 * area because clickable comes before padding.
 */
@Composable
fun BookingItem() {
    ConstraintLayout(
        modifier = Modifier
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = ripple(),
                onClick = {}
            )
            .padding(start = 15.dp, top = 8.dp)
    ) {

        // Each of the six references is bound to exactly one child through constrainAs below.
        val (avatar, avatarBorder, title, subtitle, chevron, divider) = createRefs()
        val avatarSize = 50.dp

        // Clip comes before scale, so the vector is drawn 1.5 times larger but is still cut to the
        // 50dp circle, which gives a zoomed crop.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_image),
            contentDescription = "",
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape)
                .scale(1.5f)
                .constrainAs(avatar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.Crop
        )

        // The small avatar is anchored to the centre of the large one
        val guidelineTop = createGuidelineFromTop(0.5f)
        // The start guideline is avatarSize / 2 = 25dp, so the small avatar's start edge lines up
        // with the large avatar's horizontal centre. The top guideline is at half of this layout's
        // own height, not the avatar's.
        val guidelineStart = createGuidelineFromStart(avatarSize / 2)

        // Border comes after clip and before scale, so only the image is enlarged while the 2dp
        // white ring stays on the 28dp edge. Because this image is declared after the large
        // avatar, it draws on top of it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_image),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .border(2.dp, Color.White, CircleShape)
                .scale(1.5f)
                .constrainAs(avatarBorder) {
                    top.linkTo(guidelineTop)
                    start.linkTo(guidelineStart)
                },
            contentScale = ContentScale.Crop
        )

        // A packed chain keeps title and subtitle next to each other and centres them as a group
        // between the parent's top and bottom.
        createVerticalChain(title, subtitle, chainStyle = ChainStyle.Packed)

        // Both start and end are linked and the width is left as wrap content, so the constraints
        // centre the text in the gap between avatar and chevron. textAlign only affects lines
        // inside the text.
        CarefullyTextSemiBold(
            text = "Margaret Thatcher and some longer String & symbol",
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(avatar.end)
                end.linkTo(chevron.start)
                bottom.linkTo(subtitle.top)
            },
            fontSize = 15.sp,
            textAlign = TextAlign.Start
        )

        CarefullyTextRegular(
            text = "Yoga Fall & some other: Mon, Wed. Tue, Fri",
            modifier = Modifier.constrainAs(subtitle) {
                // The subtitle follows the title's start edge, so the two stay aligned wherever
                // the title is placed.
                top.linkTo(title.bottom)
                start.linkTo(title.start)
                end.linkTo(chevron.start)
                bottom.linkTo(parent.bottom)
            },
            fontSize = 13.sp,
            textAlign = TextAlign.Start
        )

        // The 15dp end padding matters because the row itself has only start padding, so without
        // it the chevron would touch the right edge.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_end_tiny_new),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 15.dp)
                .constrainAs(chevron) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            tint = colorResource(R.color.icon_fill)
        )

        // The divider goes below the large avatar and starts at the title's start edge, so it is
        // indented past the avatar.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                top.linkTo(avatar.bottom)
                start.linkTo(title.start)
            },
            color = colorResource(R.color.light_gray),
            thickness = 2.dp
        )
    }
}

@Composable
fun Events() {
    // selectedPage starts at 0. Tab clicks write it, and both the indicator and the when below
    // read it.
    var selectedPage by cremember(0)
    // The list order decides behaviour: index 0 maps to the events row and index 1 to the empty
    // paid-care view in the when below.
    val tabs = remember {
        listOf(
            TabInfo(R.string.Header_classes, R.drawable.ic_header_classes),
            TabInfo(R.string.Header_care_slots, R.drawable.ic_header_paid_care_slots)
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The row takes the centred half of the width. The indicator reads
        // tabPositions[selectedPage], so selectedPage must stay between 0 and tabs.size - 1 or the
        // lookup throws.
        TabRow(
            selectedTabIndex = selectedPage,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .align(Alignment.Center),
            backgroundColor = Color.White,
            contentColor = colorResource(R.color.primary),
            indicator = { tabPositions: List<TabPosition> ->
                TabRowDefaults.Indicator(
                    Modifier
                        .tabIndicatorOffset(tabPositions[selectedPage])
                        .padding(horizontal = 5.dp),
                    height = 2.dp,
                    color = colorResource(R.color.primary)
                )
            },
            divider = { }
        ) {
            // Each tab writes its own index, which recomposes the indicator and the content below.
            tabs.forEachIndexed { index, info ->
                Tab(
                    selected = selectedPage == index,
                    onClick = { selectedPage = index },
                    modifier = Modifier
                        .wrapContentWidth(),
                    selectedContentColor = colorResource(R.color.primary),
                    unselectedContentColor = colorResource(R.color.light_grayer),
                    text = { CarefullyTextSemiBold(text = stringResource(id = info.title)) },
                    icon = {
                        Icon(
                            ImageVector.vectorResource(info.icon),
                            contentDescription = stringResource(id = info.title)
                        )
                    }
                )
            }
        }
    }
    // The content is emitted as a sibling of the Box, so its placement depends on the layout that
    // calls Events. Any value other than 0 or 1 draws nothing.
    when (selectedPage) {
        0 -> {
            // The state is remembered inside this branch, so switching to tab 1 and back drops it
            // and the row starts again at its first item.
            val state = rememberLazyListState()
            // The snap fling shares the row's state, so a fling settles on an item edge. The
            // content padding insets the first item by 24dp and the last by 32dp without clipping
            // while scrolling.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                contentPadding = PaddingValues(start = 24.dp, top = 8.dp, end = 32.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
            ) {
                // EventsRowContent receives the row's scope and adds the items to it.
                EventsRowContent(this)
            }
        }
        1 -> {
            EmptyPaidCare()
        }
    }
}

/**
 * Emits an image and a text with no container around them, so the caller's layout arranges the
 * two.
 */
@Composable
fun EmptyPaidCare() {
    Image(
        ImageVector.vectorResource(R.drawable.empty_image_events), "",
        Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
    )
    CarefullyTextRegular(
        text = stringResource(R.string.Empty_state_paid_care_sessions),
        fontSize = 18.sp,
        textColor = colorResource(R.color.light_grayer),
        modifier = Modifier
            .padding(horizontal = 48.dp)
            .padding(bottom = 10.dp),
    )
}

@Composable
fun PastSessions(onOpenPastSessions: () -> Unit) {
    // The title is a literal string and no count is shown.
    ClickableSection(text = "Past sessions", onClick = onOpenPastSessions)
}

@Composable
fun DraftSessions(onOpenDraftSessions: () -> Unit) {
    // The drafts count is the literal "10", passed as sectionInfo.
    ClickableSection(text = stringResource(R.string.Events_drafts_title), sectionInfo = "10", onClick = onOpenDraftSessions)
}

/**
 * Draws a tappable row with a title, an optional count and a chevron. clickableRipple comes before
 * padding, so the tap area includes the padding. weight(1f) gives the title the width left after
 * the count and chevron.
 */
@Composable
private fun ClickableSection(
    text: String,
    sectionInfo: String? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .clickableRipple(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        CarefullyTextSemiBold(
            text = text,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )

        // The count is drawn only when sectionInfo is not null. For example, PastSessions passes
        // none and gets only the title and the chevron.
        sectionInfo?.let {
            CarefullyTextSemiBold(
                text = it,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 6.dp),
                fontSize = 15.sp,
                textColor = colorResource(id = R.color.tonal_dark)
            )
        }

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_end_tiny_new),
            contentDescription = "",
            modifier = Modifier
                .size(12.dp)
                .align(Alignment.CenterVertically)
        )
    }
}


/**
 * Opens a dialog with two options and maps the chosen index to a callback.
 */
@Composable
fun FAB(
    onCreateClasses: () -> Unit,
    onCreatePaidCare: () -> Unit,
) {
    // The context is read during composition because onClick runs outside it and still needs
    // getString and a context for the dialog.
    val context = LocalContext.current
    // The options array is built in the same order as the when below, so index 0 calls
    // onCreateClasses, index 1 calls onCreatePaidCare, and any other index does nothing.
    FloatingActionButton(
        onClick = {
            AlertUI.showDialog(
                context,
                AlertData(
                    null,
                    null,
                    null,
                    arrayOf(
                        context.getString(R.string.Button_add_class),
                        context.getString(R.string.Button_add_care_slot)
                    ),
                    context.getString(android.R.string.cancel)
                ),
                actionListener = { _: DialogInterface, index: Int ->
                    when(index) {
                        0 -> {
                            onCreateClasses()
                        }
                        1 -> {
                            onCreatePaidCare()
                        }
                    }
                }
            )
        },
        backgroundColor = colorResource(R.color.primary),
        contentColor = colorResource(R.color.white),
    ) {
        Text(
            text = "+"
        )
    }
}

/**
 * The preview passes no-op lambdas, so taps in the preview trigger nothing.
 */
@Preview("SessionEventsDashboard", showBackground = true, showSystemUi = true)
@Composable
private fun SessionEventsDashboard_Test() {
    SessionEventsDashboard({}, {}, {}, {}, {}, {})
}
