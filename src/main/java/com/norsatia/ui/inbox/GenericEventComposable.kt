/*
 * Builds an event-detail screen in Jetpack Compose: a full-screen scrolling list of event content,
 * with a back button, an optional menu button and a bottom footer of response and interaction
 * buttons layered over it. The main composable takes every piece of screen data as a Compose State
 * holder and every user action as a callback. It forwards them, unread, to lazy-list content and
 * to the smaller composables in this file, which read `.value` where the value is drawn. Several
 * of these pieces emit nothing when their data is null or hidden, so their spacing disappears with
 * them. A preview feeds the screen fixed sample values.
 */
package com.norsatia.ui.inbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyButtonSecondary
import com.norsatia.compose.CarefullyIconButtonBlank
import com.norsatia.compose.CarefullyIconButtonTertiary
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.google.android.gms.maps.model.LatLng

/**
 * IDE preview of the whole screen, built from fixed sample values, with every callback a no-op;
 * each value is wrapped in CState so it can be passed where a State parameter is expected.
 */
@Preview
@Composable
private fun _GenericEventComposable() {
    GenericEventComposable(
        images = CState(listOf("", "")),
        isManageEventButtonVisibleFlow = CState(true),
        title = CState(TextValue("Event title goes here!")),
        meta = CState(TextValue("Storytime/art, Ages 4-10")),
        recurrence = CState(TextValue("Every 30 days")),
        description = CState(TextValue("Lorem ipsum dolor sie amet Lorem ipsum dolor sie amet Lorem ipsum dolor sie amet")),
        location = CState(LatLng(0.0, 0.0)),
        addressLabel = CState(TextValue("Address of the marker")),
        hostUserInfo = CState(
            GenericEventUserHostUi(
                "",
                TextValue("hosted by\nJohn Doe"),
                true,
            )
        ),
        eventOwnerAvatarUrl = CState(""),
        eventOwnerName = CState(TextValue("Event owner name")),
        eventDateTimeLabel = CState(TextValue("Friday, March 20th,\n10:30 AM – 11:30 AM")),
        isActionButtonsVisible = CState(true),
        acceptanceStatus = CState(GenericEventAcceptance.ACCEPTED),
        isChangeResponseContainerVisible = CState(true),
        isSubscribeToChannelButtonVisible = CState(true),
        interactWithEventButtonState = CState(
            ButtonState(
                TextValue("Starts in 1 hour"),
                R.drawable.ic_message_bubble_video,
                false,
                false,
            )
        ),
        attendeesList = CState(
            listOf(
                EventAttendantUserUi(
                    "",
                    "",
                    TextValue("John Doe"),
                    TextValue("Some Description"),
                    true,
                    listOf(
                        EventAttendantChildUi(
                            "",
                            "",
                            TextValue("Child,\n2yo")
                        )
                    )
                )
            )
        ),
        onInteractWithEventClick = {},
        onBackClick = {},
        onMenuClick = {},
        onEventOwnerClick = {},
        onGoingClick = {},
        onNotGoingClick = {},
        onShareClick = {},
        onHowToAccessClick = {},
        onChangeResponseClick = {},
        onSubscribeToChannelClick = {},
        onMessageUserClick = {},
        onUserClick = {},
    )
}

/**
 * Expression-bodied: the screen is the ConstraintLayout itself. Holders are passed rather than
 * plain values, so each `.value` read happens inside the child that draws it. The layering depends
 * on declaration order: the list is declared first, so the buttons declared after it draw on top
 * of it.
 */
@Composable
fun GenericEventComposable(
    images: State<List<String>>,
    isManageEventButtonVisibleFlow: State<Boolean>,
    title: State<TextValue>,
    meta: State<TextValue?>,
    recurrence: State<TextValue?>,
    description: State<TextValue?>,
    location: State<LatLng?>,
    addressLabel: State<TextValue?>,
    hostUserInfo: State<GenericEventUserHostUi?>,
    eventOwnerAvatarUrl: State<String?>,
    eventOwnerName: State<TextValue>,
    eventDateTimeLabel: State<TextValue>,
    isActionButtonsVisible: State<Boolean>,
    acceptanceStatus: State<GenericEventAcceptance?>,
    isSubscribeToChannelButtonVisible: State<Boolean>,
    isChangeResponseContainerVisible: State<Boolean>,
    interactWithEventButtonState: State<ButtonState>,
    attendeesList: State<List<EventAttendantUserUi>>,
    onInteractWithEventClick: () -> Unit,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
    onEventOwnerClick: () -> Unit,
    onGoingClick: () -> Unit,
    onNotGoingClick: () -> Unit,
    onShareClick: () -> Unit,
    onHowToAccessClick: () -> Unit,
    onChangeResponseClick: () -> Unit,
    onSubscribeToChannelClick: () -> Unit,
    onMessageUserClick: () -> Unit,
    onUserClick: (shortId: String) -> Unit,
) = ConstraintLayout(
    modifier = Modifier.fillMaxSize(),
) {
    // Only the overlays get references; the LazyColumn has no constraints and simply fills the
    // parent underneath them.
    val (backButton, menuButton, footer) = createRefs()

    // The footer overlaps the bottom of the list, so 244dp of bottom content padding lets the last
    // items scroll up above it. If the footer grows taller than that, the last rows stay partly
    // hidden beneath it.
    LazyColumn(
        modifier = Modifier
            .background(colorResource(R.color.light_gray))
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = 244.dp),
    ) {
        // All scrolling content comes from this extension on the lazy list scope; it receives the
        // State holders themselves, not their current values.
        genericEventLazyContent(
            attendees = attendeesList,
            images = images,
            title = title,
            meta = meta,
            recurrence = recurrence,
            description = description,
            hostUserInfo = hostUserInfo,
            location = location,
            addressLabel = addressLabel,
            isChangeResponseContainerVisible = isChangeResponseContainerVisible,
            acceptanceStatus = acceptanceStatus,
            eventOwnerAvatarUrl = eventOwnerAvatarUrl,
            eventOwnerName = eventOwnerName,
            eventDateTimeLabel = eventDateTimeLabel,
            isSubscribeToChannelButtonVisible = isSubscribeToChannelButtonVisible,
            onEventOwnerClick = onEventOwnerClick,
            onSubscribeToChannelClick = onSubscribeToChannelClick,
            onMessageUserClick = onMessageUserClick,
            onChangeResponseClick = onChangeResponseClick,
            onHowToAccessClick = onHowToAccessClick,
            onShareClick = onShareClick,
            onUserClick = onUserClick,
        )
    }

    // The back button is pinned to the top-start corner. Because the padding comes after
    // constrainAs, it is applied inside the constrained box, which insets the icon 16dp from both
    // edges.
    CarefullyIconButtonBlank(
        icon = Icons.Rounded.KeyboardArrowLeft,
        onClick = onBackClick,
        modifier = Modifier
            .constrainAs(backButton) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .padding(16.dp),
    )

    // The menu button fades in and out with the flag instead of popping, and is anchored top-end,
    // mirroring the back button.
    AnimatedVisibility(
        visible = isManageEventButtonVisibleFlow.value,
        modifier = Modifier.constrainAs(menuButton) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        },
    ) {
        genericEventMenuContent(onMenuClick = onMenuClick)
    }

    // The footer is linked to both side edges and to the bottom, so it spans the width; its
    // children are centred and stacked. Each child animates independently, so hiding the going
    // buttons moves the interact button down into their space.
    Column(
        modifier = Modifier
            .constrainAs(footer) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedVisibility(
            visible = isActionButtonsVisible.value,
        ) {
            genericEventGoingButtons(onGoingClick = onGoingClick, onNotGoingClick = onNotGoingClick)
        }

        // Visibility comes from the ButtonState's own isVisible. The whole holder is still passed
        // on, so the button reads the rest of its state itself.
        AnimatedVisibility(
            visible = interactWithEventButtonState.value.isVisible,
        ) {
            genericEventInteractButton(
                buttonState = interactWithEventButtonState,
                onInteractWithEventClick = onInteractWithEventClick,
            )
        }
    }
}

/**
 * Shows the host row: a round avatar, the name, and an optional message button. When the host info
 * is null, nothing is emitted at all, and the caller's modifier, including any padding, has no
 * effect.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun EventCreatorComposable(
    modifier: Modifier = Modifier,
    hostUserInfo: State<GenericEventUserHostUi?>,
    onMessageUserClick: () -> Unit,
) {
    hostUserInfo.value?.let { viewModel ->
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The modifier order gives a 50dp circle with 16dp of space after it. The white
            // background comes after the clip, so it fills only the circle and shows behind
            // transparent images. Loading and failure both show the same striped placeholder.
            GlideImage(
                model = viewModel.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.stripes_light),
                failure = placeholder(R.drawable.stripes_light),
            )
            // weight(1f) gives the name all the width left over, which pushes the message button
            // to the end edge.
            CarefullyTextBold(
                text = viewModel.nameLabel.getString(),
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
            )
            // When the flag is false, the button is left out of the layout entirely, and the
            // weighted name stretches to the end.
            if (viewModel.isMessageButtonVisible) {
                CarefullyIconButtonTertiary(
                    icon = ImageVector.vectorResource(R.drawable.ic_message_bubble),
                    onClick = onMessageUserClick,
                )
            }
        }
    }
}

/**
 * Shows the viewer's own answer as text, with a button to change it. Nothing is laid out until the
 * status is decided.
 */
@Composable
fun EventPersonalResponseComposable(
    modifier: Modifier,
    acceptanceStatus: State<GenericEventAcceptance?>,
    onChangeResponseClick: () -> Unit,
) {
    // Null and UNDECIDED both return before the Row is created, so no empty row or padding
    // remains.
    if (acceptanceStatus.value == null || acceptanceStatus.value == GenericEventAcceptance.UNDECIDED) return
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // ACCEPTED and DECLINE map to their strings. Any other non-null status gives empty text,
        // but the change button is still shown.
        CarefullyTextRegular(
            text = when (acceptanceStatus.value) {
                GenericEventAcceptance.ACCEPTED -> stringResource(R.string.Event_invitation_accepted)
                GenericEventAcceptance.DECLINE -> stringResource(R.string.Event_invitation_declined)
                else -> ""
            },
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            textAlign = TextAlign.Start,
        )
        // The button is not weighted, so it keeps its natural width at the end of the row. The
        // weighted text fills the rest, with 12dp of space before the button.
        CarefullyButtonSecondary(
            text = stringResource(R.string.Button_title_change_response),
            onClick = onChangeResponseClick,
        )
    }
}

/**
 * Shows the owner block: a 64dp rounded-square picture, then a column with the date and time, the
 * owner name, and an optional subscribe button. The row is top-aligned, so a two-line date label
 * grows the column downward instead of re-centring the picture.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun EventOwnerComposable(
    modifier: Modifier,
    url: State<String?>,
    ownerName: State<TextValue>,
    eventDateTimeLabel: State<TextValue>,
    isSubscribeToChannelButtonVisible: State<Boolean>,
    onTitleClick: () -> Unit,
    onSubscribeToChannelClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The owner picture uses a 12dp rounded square instead of the circle used for people's
        // avatars, with the same white fill and the same placeholders for loading and failure.
        GlideImage(
            model = url.value,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(64.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
            contentScale = ContentScale.Crop,
            loading = placeholder(R.drawable.stripes_light),
            failure = placeholder(R.drawable.stripes_light),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // The 4dp top padding moves the first text line slightly down from the top edge of the
            // picture.
            CarefullyTextBold(
                text = eventDateTimeLabel.value.getString(),
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(top = 4.dp),
            )
            // Only the owner name is tappable; the picture and the date label do not respond. The
            // click is forwarded to onTitleClick.
            CarefullyTextSemiBold(
                text = ownerName.value.getString(),
                fontSize = 13.sp,
                textColor = colorResource(R.color.primary),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickableRipple { onTitleClick() },
            )
            // When the flag is false, the subscribe button is left out and the column ends at the
            // name.
            if (isSubscribeToChannelButtonVisible.value) {
                CarefullyButtonSecondary(
                    text = stringResource(R.string.Button_title_subscribe_to_channel),
                    icon = ImageVector.vectorResource(R.drawable.ic_star),
                    onClick = onSubscribeToChannelClick,
                )
            }
        }
    }
}

/**
 * One attendee row: avatar, name and distance, then the children they bring. Tapping the row
 * opens the attendee.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun LazyItemScope.GenericEventAttendeeItem(
    modifier: Modifier,
    attendeesList: State<List<EventAttendantUserUi>>,
    onUserClick: (String) -> Unit,
    index: Int,
) {
    // Looks the attendee up by position in the shared list. An out-of-range index emits nothing
    // instead of throwing; for example, index 3 on a two-item list returns here.
    val attendee = attendeesList.value.getOrNull(index) ?: return
    // The order matters: the outer 16dp inset comes first, then the white card, then the ripple,
    // so the ripple covers exactly the card. The inner 16dp padding then insets the content within
    // the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(Color.White)
            .clickableRipple { onUserClick(attendee.id) }
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The avatar and the two text lines are centred vertically against each other. The name is
        // on the first line and the description, in the secondary colour, is below it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            GlideImage(
                model = attendee.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.stripes_light),
                failure = placeholder(R.drawable.stripes_light),
            )
            Column(horizontalAlignment = Alignment.Start) {
                CarefullyTextBold(
                    text = attendee.name.getString(),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                )
                CarefullyTextRegular(
                    text = attendee.description.getString(),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start,
                    textColor = colorResource(R.color.text_secondary),
                )
            }
        }
        // Each child row is indented 52dp, which is the parent avatar's 40dp plus its 12dp end
        // padding. This lines the child avatars up with the attendee's name text. An empty
        // children list adds no rows.
        attendee.children.forEach { child ->
            Row(
                modifier = Modifier.padding(start = 52.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Child avatars are smaller, at 32dp, and have no white fill behind them, unlike
                // the host and owner images.
                GlideImage(
                    model = child.avatarUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(32.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    loading = placeholder(R.drawable.stripes_light),
                    failure = placeholder(R.drawable.stripes_light),
                )
                CarefullyTextRegular(
                    text = child.name.getString(),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * The "how to access" tip row shown to those who accepted.
 */
@Composable
internal fun HowToAccessContent(onHowToAccessClick: () -> Unit) {
    // The ripple comes before the 12dp padding, so the tappable area includes the padding around
    // the icon and text. The callback is handed over wrapped in HowToAccessClickAction, not passed
    // directly.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple(onClick = HowToAccessClickAction(onHowToAccessClick))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is decorative, with no content description, since the text beside it carries
        // the meaning. It is tinted with the same primary colour as the text.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_question),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
            tint = colorResource(R.color.primary),
        )
        CarefullyTextSemiBold(
            text = stringResource(R.string.Event_tip_how_to_access),
            fontSize = 13.sp,
            textAlign = TextAlign.Start,
            textColor = colorResource(R.color.primary),
        )
    }
}

/**
 * Invites the user to share the event once they are going.
 */
@Composable
internal fun ShareContent(onShareClick: () -> Unit) {
    // The button fills the width minus 16dp on each side, with 12dp of space above it. The top
    // padding and the horizontal padding are applied in two separate steps.
    CarefullyButtonSecondary(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp),
        text = stringResource(R.string.Share_carefully_event_share),
        icon = ImageVector.vectorResource(R.drawable.ic_share),
        onClick = onShareClick,
    )
}
