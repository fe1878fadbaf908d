/*
 * Renders a profile card of connected social network accounts in one of two forms, chosen by
 * whether the delegate reports the viewed profile as the current user's. The public entry point
 * collects the delegate's flows into lifecycle-aware State. It then either hands them, with
 * callbacks, to an editable card, or hands only the profile list to a read-only horizontal list.
 * The editable card shows a fixed row per service and a manage dialog that appears while the
 * dialog state holds a service. The smaller composables at the end draw single rows and tiles, and
 * the previews feed constant CState values.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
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
import com.norsatia.compose.CarefullyAlertDialog
import com.norsatia.compose.CarefullyButtonSecondary
import com.norsatia.compose.CarefullyButtonTextSecondary
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.CarefullyTextTitle
import com.norsatia.enums.Alerts
import com.norsatia.models.social.SocialProfile
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.profile.verifiedaccount.VerifiableService
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Renders the editable card with an empty profile list and a null dialog service, so no dialog
 * appears and each service row falls back to its unconnected look.
 */
@Composable
private fun _UserProfileVerifiedSocialNetworkAccountsInfoComposable() {
    UserProfileVerifiedSocialNetworkAccountsInfoComposable(
        modifier = Modifier,
        verifiedProfiles = CState(emptyList()),
        showManageDialogState = CState(null),
        onDisconnect = {},
        onRefresh = {},
        onButtonClick = {},
        onDismiss = {}
    )
}

/**
 * Feeds the editable card two sample profiles whose type strings are FACEBOOK and INSTAGRAM, with
 * no dialog service and no-op callbacks; heightDp = 500 sets the preview canvas height.
 */
@Preview(heightDp = 500, showSystemUi = true)
@Composable
private fun _UserProfileVerifiedSocialNetworkAccountsInfoComposablePartially() {
    UserProfileVerifiedSocialNetworkAccountsInfoComposable(
        modifier = Modifier,
        verifiedProfiles = CState(
            listOf(
                SocialProfile("@username", "", "", "FACEBOOK"),
                SocialProfile("@username", "", "", "INSTAGRAM")
            )
        ),
        showManageDialogState = CState(null),
        onDisconnect = {},
        onRefresh = {},
        onButtonClick = {},
        onDismiss = {}
    )
}

/**
 * Shows the read-only variant with the same two sample profiles; it takes no callbacks because
 * that variant offers no actions.
 */
@Preview(showSystemUi = true)
@Composable
private fun _UserProfileVerifiedSocialNetworkAccountsInfoComposablePartiallyOtherUser() {
    OtherUserProfileVerifiedSocialNetworkAccountsInfoComposable(
        modifier = Modifier,
        verifiedProfiles = CState(
            listOf(
                SocialProfile("@username", "", "", "FACEBOOK"),
                SocialProfile("@username", "", "", "INSTAGRAM")
            )
        )
    )
}

/**
 * Public entry point that wires the delegate's flows and handlers into one of the two private card
 * variants.
 */
@Composable
fun UserProfileVerifiedSocialNetworkAccountsInfoComposable(
    modifier: Modifier = Modifier,
    viewModel: UserProfileVerifiedSocialNetworkProfilesDelegate
) {
    // Precondition: the composable must run under a Hilt fragment context wrapper whose activity
    // is an AbsActivity; otherwise either as cast throws ClassCastException during composition.
    val context = LocalContext.current as ViewComponentManager.FragmentContextWrapper
    val activity = context.findActivity() as AbsActivity
    // Starts from false, so until the flow emits, the first frames take the other-user branch;
    // with an empty profile list at that point, nothing is drawn.
    val isCurrentUser = viewModel.isCurrentUserFlow.collectAsStateLifecycleAware(false)
    if (isCurrentUser.value) {
        // The remember(viewModel) blocks keep the same function references across recompositions
        // while the delegate is unchanged. onButtonClick is a fresh lambda on each recomposition
        // because it captures the activity, which the delegate needs to start a connection flow.
        UserProfileVerifiedSocialNetworkAccountsInfoComposable(
            modifier = modifier,
            verifiedProfiles = viewModel.verifiedProfilesFlow.collectAsStateLifecycleAware(emptyList()),
            showManageDialogState = viewModel.showManageDialogFlow.collectAsStateLifecycleAware(null),
            onDisconnect = remember(viewModel) { viewModel::onDisconnect },
            onRefresh = remember(viewModel) { viewModel::onRefresh },
            onButtonClick = { viewModel.onButtonClick(activity, it) },
            onDismiss =  remember(viewModel) {viewModel::onDismiss}
        )
    } else {
        // This collection is created only in the other-user branch; the current-user branch
        // collects the same flow separately.
        val verifiedProfiles = viewModel.verifiedProfilesFlow.collectAsStateLifecycleAware(emptyList())
        // An empty list emits no UI at all, so other users' profiles without connected accounts
        // show no card rather than an empty one.
        if (verifiedProfiles.value.isNotEmpty()) {
            OtherUserProfileVerifiedSocialNetworkAccountsInfoComposable(
                modifier = modifier,
                verifiedProfiles = verifiedProfiles
            )
        }
    }
}

@Composable
private fun OtherUserProfileVerifiedSocialNetworkAccountsInfoComposable(
    modifier: Modifier = Modifier,
    verifiedProfiles: State<List<SocialProfile>>
) {

    // Reading the State here ties this composable to it, so a new list emission recomposes the
    // tiles.
    val accounts = verifiedProfiles.value
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.light_gray),
                RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
            ).padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {

        // The header row carries its own horizontal padding because the column has none; this lets
        // the LazyRow below reach the card edges.
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Icon(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .size(16.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                contentDescription = null
            )
            CarefullyTextTitle(
                stringResource(id = R.string.Profile_section_connected_profiles),
                Modifier.padding(start = 12.dp),
                TextAlign.Start
            )
        }

        // Remembered so the horizontal scroll position survives recompositions caused by new
        // profile lists.
        val lazyListState = rememberLazyListState()
        // contentPadding insets only the first and last tile by 16dp, while scrolled tiles can
        // still slide to the card edge; spacedBy adds 8dp between neighbours.
        LazyRow(
            modifier = Modifier
                .padding(top = 12.dp),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Only the name varies per tile: each tile gets the same check icon and an empty image
            // URL whatever the profile type. For two profiles named "@username", two
            // identical-looking tiles appear.
            items(accounts.size) { index ->
                VerifiedProfileItemOfOtherUserComposable(
                    icon = ImageVector.vectorResource(id = R.drawable.ic_check),
                    username = accounts[index].name,
                    imageUrl = ""
                )
            }
        }
    }
}

/**
 * Editable card for the current user: an optional manage dialog, a header with tip text, and a
 * bordered list of four service rows.
 */
@Composable
private fun UserProfileVerifiedSocialNetworkAccountsInfoComposable(
    modifier: Modifier = Modifier,
    verifiedProfiles: State<List<SocialProfile>>,
    showManageDialogState: State<VerifiableService?>,
    onDisconnect: (VerifiableService) -> Unit,
    onRefresh: (VerifiableService) -> Unit,
    onButtonClick: (VerifiableService) -> Unit,
    onDismiss: () -> Unit
) {
    // The dialog is part of the composition only while the state holds a service; the delegate
    // clears it by emitting null, for example after onDismiss.
    if (showManageDialogState.value != null) {
        // Button labels come from this alert entry; a missing title list, or a list with fewer
        // than two entries, yields empty-string labels instead of an exception.
        val alert = Alerts.get(179)
        CarefullyAlertDialog(
            title = "",
            message = "",
            onDismiss = onDismiss,
            content = {
                CarefullyButtonTextSecondary(text = alert.actionTitles?.getOrNull(0) ?: "") {
                    // Reads the service at click time rather than capturing it, so a click that
                    // lands after the state became null does nothing.
                    showManageDialogState.value?.let { onDisconnect(it) }
                }
                CarefullyButtonTextSecondary(text = alert.actionTitles?.getOrNull(1) ?: "") {
                    showManageDialogState.value?.let { onRefresh(it) }
                }
                CarefullyButtonTextSecondary(text = alert.cancelTitle ?: "", onClick = onDismiss)
            }
        )
    }

    // Background is applied before padding, so the grey rounded background covers the 16dp inset
    // area while the content sits inside it.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.light_gray),
                RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
            )
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {

        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start

        ) {
            Icon(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .size(16.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                contentDescription = null
            )
            CarefullyTextTitle(
                stringResource(id = R.string.Profile_section_connected_profiles),
                Modifier.padding(start = 12.dp)
            )
        }

        CarefullyTextRegular(
            stringResource(id = R.string.Profile_section_verified_profiles_tip),
            Modifier.padding(top = 8.dp),
            14.sp,
            TextAlign.Start
        )

     // Inner white panel whose rounded background and 1dp divider-coloured border share the same
     // corner radius, so the border follows the fill exactly.
     Column(
         modifier = Modifier
             .padding(top = 12.dp)
             .background(
                 Color.White,
                 RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
             )
             .border(
                 1.dp,
                 colorResource(id = R.color.divider),
                 RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
             ),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
     )
     {

            // firstOrNull picks the first Facebook profile in list order; any later duplicates are
            // ignored, and no match gives null, which the row draws as unconnected.
            val facebookVerifiedProfile =
                verifiedProfiles.value.firstOrNull { it.profileTypeEnum == VerifiableService.FACEBOOK }

            // The click always reports the row's service, whether or not it is connected; the
            // delegate's onButtonClick decides between connecting and opening the manage dialog.
            VerifiedProfileItemComposable(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                icon = ImageVector.vectorResource(id = R.drawable.ic_logo_facebook_color),
                title = "Facebook",
                username = facebookVerifiedProfile?.name,
                onClick = { onButtonClick(VerifiableService.FACEBOOK) }
            )

            // Dividers sit only between rows, so four rows get three dividers.
            Divider()

         // Same lookup as above for Twitter; profiles of a type matching none of the four rows are
         // never shown in this card.
         val twitterVerifiedProfile =
             verifiedProfiles.value.firstOrNull { it.profileTypeEnum == VerifiableService.TWITTER }
         VerifiedProfileItemComposable(
             modifier = Modifier.padding(start = 16.dp, end = 8.dp),
             icon = ImageVector.vectorResource(id = R.drawable.ic_logo_twitter_color),
             title = "Twitter",
             username = twitterVerifiedProfile?.name,
             onClick = { onButtonClick(VerifiableService.TWITTER) }
         )

         Divider()

            val linkedinVerifiedProfile =
                verifiedProfiles.value.firstOrNull { it.profileTypeEnum == VerifiableService.LINKEDIN }
            VerifiedProfileItemComposable(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                icon = ImageVector.vectorResource(id = R.drawable.ic_logo_linkedin_color),
                title = "LinkedIn",
                username = linkedinVerifiedProfile?.name,
                onClick = { onButtonClick(VerifiableService.LINKEDIN) }
            )

            Divider()

            val instagramVerifiedProfile =
                verifiedProfiles.value.firstOrNull { it.profileTypeEnum == VerifiableService.INSTAGRAM }

            VerifiedProfileItemComposable(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                icon = ImageVector.vectorResource(id = R.drawable.ic_logo_instagram_color),
                title = "Instagram",
                username = instagramVerifiedProfile?.name,
                onClick = { onButtonClick(VerifiableService.INSTAGRAM) }
            )

        }
    }
}

/**
 * Fixed 200 by 66dp tile for the read-only list: a circular avatar with an icon badge, and the
 * username beside it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun VerifiedProfileItemOfOtherUserComposable(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    imageUrl: String,
    username: String
) {
    // Clip comes before background, so the white fill is cut to the 20dp rounded shape; the final
    // 8dp padding insets the constrained children inside the border.
    ConstraintLayout(
        modifier
            .height(66.dp)
            .width(200.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .border(1.dp, colorResource(id = R.color.divider), RoundedCornerShape(20.dp))
            .padding(8.dp)
    ) {

        val (image, iconRef, name) = createRefs()

        // Shows the avatar placeholder drawable both while loading and when the load fails, so the
        // 50dp circle is never left blank.
        GlideImage(
            imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            contentScale = ContentScale.Crop,
            loading = placeholder(R.drawable.avatar_placeholder_photo),
            failure = placeholder(R.drawable.avatar_placeholder_photo)
        )

        // Anchored to the avatar's end and bottom edges, so the 20dp badge overlaps the avatar's
        // lower-right corner instead of taking its own space.
        Icon(
            modifier = Modifier
                .size(20.dp)
                .constrainAs(iconRef) {
                    end.linkTo(image.end)
                    bottom.linkTo(image.bottom)
                },
            imageVector = icon,
            tint = Color.Unspecified,
            contentDescription = null
        )

        // Linking both top and bottom to the avatar centres the text vertically against the 50dp
        // image; longer names wrap to at most two lines.
        CarefullyTextSemiBold(
            text = username, modifier = Modifier
                .padding(start = 12.dp)
                .constrainAs(name) {
                    start.linkTo(image.end)
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                },
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            maxLines = 2
        )
    }
}

/**
 * One service row whose look switches on whether username is null: null means unconnected,
 * non-null means connected.
 */
@Composable
private fun VerifiedProfileItemComposable(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    username: String?,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {
        Icon(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(30.dp),
            imageVector = icon,
            tint = Color.Unspecified,
            contentDescription = null
        )

        // weight(1f) gives this text all the width left after the fixed icons and button, pushing
        // them to the row's end. With username "@anna", the text is "@anna" in black; with null,
        // the service title is shown in the secondary colour.
        CarefullyTextSemiBold(
            username ?: title,
            Modifier
                .weight(1f)
                .padding(end = 8.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            textColor = if (username == null) colorResource(id = R.color.text_secondary) else Color.Black
        )

        // The small check mark appears only for a connected service.
        if (username != null) {
            Icon(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(12.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                contentDescription = null
            )
        }

        // The label reads manage for a connected service and connect otherwise, but the same
        // onClick runs in both cases.
        CarefullyButtonSecondary(
            text = if (username != null) stringResource(id = R.string.Button_title_manage) else stringResource(
                id = R.string.Button_title_soc_connect
            ),
            onClick = onClick,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(end = 8.dp)
        )
    }
}
