/*
 * Renders one event's detail content inside a lazy list item from observable State values and
 * click callbacks that the class holds. The composable reads each State's value while composing,
 * so a change to any of them makes Compose redraw the affected parts. Content is emitted in a
 * fixed order: title, a bordered card with the owner header and optional details, then the map,
 * the response container, share content and the attendees header. Most blocks appear or disappear
 * according to whether a State is null, blank or empty. The acceptance status decides whether the
 * access and share blocks are shown, and each callback is passed on unchanged to the child
 * composable that uses it.
 */
package com.norsatia.ui.inbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.conditional
import com.norsatia.ui.base.CarefullyMapLocationComposable
import com.norsatia.ui.base.TextValue
import com.google.android.gms.maps.model.LatLng

/**
 * Holds State objects rather than plain values. Each block can then read the current value at
 * composition time, and the same instance keeps working as the values change.
 */
class GenericEventItemContent(
    private val title: State<TextValue>,
    private val meta: State<TextValue?>,
    private val recurrence: State<TextValue?>,
    private val description: State<TextValue?>,
    private val hostUserInfo: State<GenericEventUserHostUi?>,
    private val location: State<LatLng?>,
    private val addressLabel: State<TextValue?>,
    private val isChangeResponseContainerVisible: State<Boolean>,
    private val acceptanceStatus: State<GenericEventAcceptance?>,
    private val attendeesList: State<List<EventAttendantUserUi>>,
    private val eventOwnerAvatarUrl: State<String?>,
    private val eventOwnerName: State<TextValue>,
    private val eventDateTimeLabel: State<TextValue>,
    private val isSubscribeToChannelButtonVisible: State<Boolean>,
    private val onEventOwnerClick: () -> Unit,
    private val onSubscribeToChannelClick: () -> Unit,
    private val onMessageUserClick: () -> Unit,
    private val onChangeResponseClick: () -> Unit,
    private val onHowToAccessClick: () -> Unit,
    private val onShareClick: () -> Unit,
) {
    /**
     * An operator extension on LazyItemScope, so it can only be called from within a lazy list
     * item. It emits its children one after another without wrapping them in its own Column.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        CarefullyTextBold(
            text = title.value.getString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            fontSize = 24.sp,
        )
        // The modifier order matters here. Padding sits outside the border, the border is drawn
        // before the clip so the outline stays visible, and the white background is clipped to the
        // rounded shape. Extra bottom padding is added only when at least one of meta, recurrence,
        // description or host is non-null. For example, if all four are null, only the owner
        // header and divider remain and no bottom padding is added.
        val titleCardModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                1.dp,
                colorResource(R.color.divider),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)),
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)))
            .background(Color.White)
            .conditional(
                meta.value != null ||
                    recurrence.value != null ||
                    description.value != null ||
                    hostUserInfo.value != null
            ) { BottomPaddingModifier()(this) }
        Column(
            modifier = titleCardModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Receives the States themselves rather than their values, so this header reads them
            // on its own.
            EventOwnerComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                url = eventOwnerAvatarUrl,
                ownerName = eventOwnerName,
                eventDateTimeLabel = eventDateTimeLabel,
                isSubscribeToChannelButtonVisible = isSubscribeToChannelButtonVisible,
                onTitleClick = onEventOwnerClick,
                onSubscribeToChannelClick = onSubscribeToChannelClick,
            )
            // Always drawn, separating the owner header from the optional details below it.
            Divider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                color = colorResource(R.color.divider),
            )
            // Shown only when the meta State is non-null and its getString result is non-null. It
            // sits 16dp below the divider.
            meta.value?.getString()?.let { label ->
                CarefullyTextSemiBold(
                    text = label,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start,
                    textColor = colorResource(R.color.text_secondary),
                )
            }
            // When meta is absent, this row is the first detail under the divider and gets its top
            // spacing from TopPaddingModifier. When meta is present, no top padding is added, so
            // the row sits directly under the meta label.
            recurrence.value?.getString()?.let { label ->
                Row(
                    modifier = Modifier
                        .conditional(meta.value == null) { TopPaddingModifier()(this) }
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The calendar icon is decorative, so it has no content description. It is
                    // 16dp wide with an 8dp gap before the label.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(16.dp),
                        tint = colorResource(R.color.text_secondary),
                    )
                    CarefullyTextSemiBold(
                        text = label,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                        textColor = colorResource(R.color.text_secondary),
                    )
                }
            }
            // The description uses a larger regular font (15sp) than the 13sp semibold labels
            // above it, with 12dp of top spacing.
            description.value?.getString()?.let { label ->
                CarefullyTextRegular(
                    text = label,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                )
            }
            // Called on every composition, with the host State itself rather than its value, even
            // when that value is null.
            EventCreatorComposable(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp),
                hostUserInfo = hostUserInfo,
                onMessageUserClick = onMessageUserClick,
            )

            // Without a map location, the address is shown as plain text inside the card
            val address = addressLabel.value?.getString() ?: ""
            // The address falls back to "" when the label or its string is null, so a missing
            // label counts as blank. For example, a null location with the label "  " shows
            // nothing here.
            if (location.value == null && address.isNotBlank()) {
                // A second divider separates the host row from the address block.
                Divider(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    color = colorResource(R.color.divider),
                )
                // A header row pairs the location icon with the fixed location caption, followed
                // by the address text itself.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_location),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(16.dp),
                        tint = colorResource(R.color.text_secondary),
                    )
                    CarefullyTextSemiBold(
                        text = stringResource(R.string.Event_location_label),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                    )
                }
                // Shows the resolved address string 8dp below its caption.
                CarefullyTextRegular(
                    text = address,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // The map appears only when both the location and the address label are non-null. A
        // location without a label therefore shows neither the map nor the plain-text address,
        // because the text branch above requires the location to be null.
        if (location.value != null && addressLabel.value != null) {
            // The address is passed as a remembered derivedStateOf that reads addressLabel itself,
            // so the map picks up later label changes without a new State being created. The empty
            // TextValue fallback only satisfies the non-null type.
            CarefullyMapLocationComposable(
                modifier = Modifier
                    .aspectRatio(1.66f)
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                latLng = location,
                address = remember { derivedStateOf { addressLabel.value ?: TextValue("") } },
                markerIcon = ImageVector.vectorResource(R.drawable.ic_location),
                markerTint = colorResource(R.color.primary),
            )
        }
        // The response container is drawn only while its visibility flag is true. Its border and
        // background share the same rounded shape, and the clip keeps children inside the corners.
        if (isChangeResponseContainerVisible.value) {
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp)
                    .border(
                        1.dp,
                        colorResource(R.color.divider),
                        RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)),
                    )
                    .background(
                        Color.White,
                        RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)),
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The access block animates in when the status becomes ACCEPTED and out when it
                // changes to anything else, including null.
                AnimatedVisibility(acceptanceStatus.value == GenericEventAcceptance.ACCEPTED) {
                    HowToAccessContent(
                        onHowToAccessClick = onHowToAccessClick,
                    )
                }
                // Like the owner header, the response composable receives the acceptance State
                // itself rather than its current value.
                EventPersonalResponseComposable(
                    modifier = Modifier
                        .padding(12.dp),
                    acceptanceStatus = acceptanceStatus,
                    onChangeResponseClick = onChangeResponseClick,
                )
            }
        }
        // The share block uses the same ACCEPTED check but sits outside the response container, so
        // it can appear even when that container is hidden.
        AnimatedVisibility(acceptanceStatus.value == GenericEventAcceptance.ACCEPTED) {
            ShareContent(
                onShareClick
            )
        }
        // The attendees header is emitted only when the attendee list is non-empty. Its shape
        // rounds the top two corners and leaves the bottom square.
        if (attendeesList.value.isNotEmpty()) {
            val headerShape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.corner_radius_medium),
                topEnd = dimensionResource(R.dimen.corner_radius_medium),
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            )
            // Modifiers run from outside in: outer spacing, a 0.5dp border, clip, white
            // background, then the inner text padding of 12dp top, 8dp bottom and 16dp sides.
            CarefullyTextSemiBold(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .border(0.5.dp, colorResource(R.color.divider), headerShape)
                    .clip(headerShape)
                    .background(Color.White)
                    .padding(top = 12.dp, bottom = 8.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.Event_attendees_header),
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
            )
        }
    }
}
