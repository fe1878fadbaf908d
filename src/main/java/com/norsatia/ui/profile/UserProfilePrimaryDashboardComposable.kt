/*
 * Renders the top dashboard of a user profile in Jetpack Compose: a rounded card with three stat
 * items, an optional badge carousel and an organisation list, with a circular avatar overlapping
 * its top edge. The public composable collects the view model's flows into lifecycle-aware `State`
 * holders and builds the click callbacks (media picking, the karma FAQ dialog, chat navigation).
 * It hands both to a private stateless overload, which the two previews also call with fixed
 * `CState` values. The overload reads `.value` inside its layout, so each new emission recomposes
 * the parts that read it. Badge and organisation rows are split into smaller composables that take
 * plain values and callbacks.
 */
package com.norsatia.ui.profile

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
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
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.compose.conditional
import com.norsatia.enums.FAQs
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.IMediaAcquirer
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity
import com.norsatia.utils.ui.AlertDialogHelper

/**
 * Stateful entry point that turns view model flows into `State` holders and passes them on. Until
 * a flow first emits, its initial value is shown: false for the flags, empty strings for avatar
 * and name, and empty lists for badges and organisations.
 */
@Composable
fun UserProfilePrimaryDashboardComposable(
    modifier: Modifier,
    viewModel: UserProfilePageViewModel,
    onTrustedNetworkClick: () -> Unit,
    onGroupsClick: () -> Unit,
) {
    val context = LocalContext.current
    // The `as` cast throws `ClassCastException` during composition if the hosting activity is not
    // an `AbsActivity`. The image-change callback later also casts it to `IMediaAcquirer`, so it
    // must implement that too, or tapping the edit button throws.
    val activity = context.findActivity() as AbsActivity

    // Read directly from the view model rather than collected from a flow, so it is not a `State`
    // holder. It only decides whether the message button is drawn.
    val isPreview = viewModel.isPreview
    val isEditable = viewModel.isEditableFlow
        .collectAsStateLifecycleAware(false)

    val avatarUrl = viewModel.userPictureFlow
        .collectAsStateLifecycleAware("")

    val userName = viewModel.userNameFlow
        .collectAsStateLifecycleAware("")

    // Initial value shown until the flow emits: empty texts, all three dashboard items clickable.
    val dashboardStats = viewModel.profilePageDashboardStatsFlow
        .collectAsStateLifecycleAware(
            ProfilePageDashboardStats(
                karmaHours = TextValue(""),
                isKarmaHoursClickable = true,
                trustedNetwork = TextValue(""),
                isTrustedNetworkClickable = true,
                groups = TextValue(""),
                isGroupsClickable = true,
            )
        )

    val badges = viewModel.badgesFlow
        .collectAsStateLifecycleAware(emptyList())

    // With an empty organisation list the container is not drawn at all. Only the list's emptiness
    // is checked further down; the `isVisible` flag passed here is never read in this code.
    val organisationContainerState = viewModel.organisationsStateFlow
        .collectAsStateLifecycleAware(
            ProfilePageOrganisationContainerState(false, emptyList())
        )

    val isSupportBadgeVisible = viewModel.isSupportBadgeVisibleFlow
        .collectAsStateLifecycleAware(false)

    // Keyed on `viewModel`, these method references remain the same objects across recompositions.
    // Without `remember`, a new function object would be created each time, and children that take
    // it as a parameter could not skip recomposition.
    val onUserNameChange = remember(viewModel) { viewModel::onUserNameChange }
    val onBadgeClick = remember(viewModel) { viewModel::onBadgeClick }
    val onOrganisationClick = remember(viewModel) { viewModel::onOrganisationClick }

    // Image change is routed through the activity's media flow, with one handler for picked images
    // and one for online images, both wrapping the view model. Karma click destructures
    // `FAQs.get("karma")` into a title and message for a custom dialog. Message click opens the
    // chat for `viewModel.userId`.
    UserProfilePrimaryDashboardComposable(
        modifier = modifier,
        avatarUrl = avatarUrl,
        isPreview = isPreview,
        isEditable = isEditable,
        userName = userName,
        dashboardStats = dashboardStats,
        badges = badges,
        organisationContainerState = organisationContainerState,
        isSupportBadgeVisible = isSupportBadgeVisible,
        onChangeImageClick = {
            (activity as IMediaAcquirer).startSelectMediaFlow(
                onImage = ProfileImageChangeHandler1(viewModel),
                onOnlineImage = ProfileImageChangeHandler2(viewModel),
            )
        },
        onUserNameChange = onUserNameChange,
        onKarmaClick = {
            val (title, message) = FAQs.get("karma")
            AlertDialogHelper.showCustomDialog(activity, title, message)
        },
        onTrustedNetworkClick = onTrustedNetworkClick,
        onGroupsClick = onGroupsClick,
        onBadgeClick = onBadgeClick,
        onOrganisationClick = onOrganisationClick,
        onMessageClick = {
            NavigationHelper.toChat(activity, viewModel.userId, true)
        },
    )
}

/**
 * Stateless overload that lays out the dashboard from `State` holders and callbacks only. This
 * lets the previews drive it with `CState` values and no view model.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserProfilePrimaryDashboardComposable(
    modifier: Modifier = Modifier,
    avatarUrl: State<String>,
    isPreview: Boolean,
    isEditable: State<Boolean>,
    userName: State<String>,
    dashboardStats: State<ProfilePageDashboardStats>,
    badges: State<List<ProfileBadgeUi>>,
    organisationContainerState: State<ProfilePageOrganisationContainerState>,
    isSupportBadgeVisible: State<Boolean>,
    onChangeImageClick: () -> Unit,
    onUserNameChange: (String) -> Unit,
    onKarmaClick: () -> Unit,
    onTrustedNetworkClick: () -> Unit,
    onGroupsClick: () -> Unit,
    onBadgeClick: (String) -> Unit,
    onOrganisationClick: (String) -> Unit,
    onMessageClick: () -> Unit,
) {
    // `ConstraintLayout` is used so the avatar, edit button and name can be placed relative to
    // each other and over the card.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        val (imageAvatar, btnEdit, constraintCard, textName,) = createRefs()

        val cardModifier = Modifier
            .fillMaxWidth()
            .constrainAs(constraintCard) {
                // The card is pinned to the parent's top, but the 50dp top padding after
                // `constrainAs` pushes the card surface down. The 100dp avatar, also pinned to the
                // parent's top, then sits 50dp above the card and 50dp inside it.
                top.linkTo(parent.top)
                linkTo(
                    start = parent.start,
                    end = parent.end,
                )
            }
            .padding(top = 50.dp)
        Card(
            modifier = cardModifier,
            shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)),
            elevation = 8.dp,
            content = {
                // Top padding leaves room for the avatar overlapping the card
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 58.dp, end = 16.dp, bottom = 16.dp),
                ) {
                    // In edit mode the name is an editable single-line field inside the card.
                    // Outside edit mode the name is drawn over the header next to the avatar
                    // instead (see the `!isEditable` branch below).
                    if (isEditable.value) {
                        OutlinedTextField(
                            value = userName.value,
                            onValueChange = onUserNameChange,
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                        )
                    }
                    // The message button appears only when `isPreview` is true; its tap calls
                    // `onMessageClick`.
                    if (isPreview) {
                        IconButton(onClick = onMessageClick) {
                            Icon(
                                imageVector = Icons.Rounded.Email,
                                contentDescription = null,
                                tint = colorResource(R.color.primary),
                            )
                        }
                    }
                    // `context` is needed because each stat is a `TextValue` that must be resolved
                    // to a string via `getString(context)`.
                    val context = LocalContext.current
                    val stats = dashboardStats.value
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        UserProfileDashboardItemComposable(
                            imageVector = Icons.Rounded.Star,
                            text = stats.karmaHours.getString(context),
                            description = stringResource(R.string.profile_karma),
                            isClickable = stats.isKarmaHoursClickable,
                            onClick = onKarmaClick,
                        )
                        UserProfileDashboardItemComposable(
                            imageVector = Icons.Rounded.Favorite,
                            text = stats.trustedNetwork.getString(context),
                            description = stringResource(R.string.profile_trusted_network),
                            isClickable = stats.isTrustedNetworkClickable,
                            onClick = onTrustedNetworkClick,
                        )
                        UserProfileDashboardItemComposable(
                            imageVector = Icons.Rounded.Person,
                            text = stats.groups.getString(context),
                            description = stringResource(R.string.profile_groups),
                            isClickable = stats.isGroupsClickable,
                            onClick = onGroupsClick,
                        )
                    }
                    // The carousel is drawn when the support flag is set, even with an empty badge
                    // list. In that case only its border and trailing spacer are shown.
                    if (isSupportBadgeVisible.value || badges.value.isNotEmpty()) {
                        UserBadgesCarouselComposable(
                            modifier = Modifier.padding(top = 16.dp),
                            badges = badges.value,
                            onBadgeClick = onBadgeClick,
                        )
                    }
                    // Only the emptiness of the organisation list decides whether the container is
                    // drawn.
                    if (organisationContainerState.value.organisations.isNotEmpty()) {
                        UserOrganisationsCardPreviewContainerComposable(
                            modifier = Modifier.padding(top = 16.dp),
                            organisations = organisationContainerState.value.organisations,
                            onOrganisationClick = onOrganisationClick,
                        )
                    }
                }
            }
        )

        // Padding comes before `size`, so the 100dp circle starts 24dp in from the card's start
        // edge. The white background fills transparent parts of the image inside the clipped
        // circle, and the 4dp white border rings it.
        val avatarModifier = Modifier
            .padding(start = 24.dp)
            .size(100.dp)
            .border(4.dp, Color.White, CircleShape)
            .clip(CircleShape)
            .background(color = Color.White)
            .constrainAs(imageAvatar) {
                top.linkTo(parent.top)
                start.linkTo(constraintCard.start)
            }
        // The same placeholder drawable is used both while loading and when loading fails.
        GlideImage(
            model = avatarUrl.value,
            contentDescription = null,
            modifier = avatarModifier,
            contentScale = ContentScale.Crop,
            loading = placeholder(R.drawable.avatar_placeholder_photo),
            failure = placeholder(R.drawable.avatar_placeholder_photo),
        )

        // The camera button is drawn only in edit mode. Its end and bottom are linked to the
        // avatar's, and the 12dp offset on both axes pushes it out past the avatar's bottom-end
        // corner.
        if (isEditable.value) {
            val editButtonModifier = Modifier
                .offset(x = 12.dp, y = 12.dp)
                .border(
                    width = 4.dp,
                    color = colorResource(R.color.tonal_light_extra),
                    shape = CircleShape
                )
                .background(
                    color = colorResource(id = R.color.tonal),
                    shape = CircleShape
                )
                .constrainAs(btnEdit) {
                    bottom.linkTo(imageAvatar.bottom)
                    end.linkTo(imageAvatar.end)
                }
            IconButton(
                onClick = onChangeImageClick,
                modifier = editButtonModifier,
            ) {
                Icon(
                    imageVector = Icons.Outlined.CameraAlt,
                    contentDescription = null,
                    modifier = Modifier
                        .size(size = 12.dp),
                    tint = Color.White
                )
            }
        }
        // The name's top is linked to the avatar's top plus 12dp, which places it in the 50dp band
        // above the card surface. It is white with a soft black shadow and limited to one line.
        if (!isEditable.value) {
            val nameModifier = Modifier
                .constrainAs(textName) {
                    top.linkTo(imageAvatar.top)
                    start.linkTo(imageAvatar.end)
                }
                .padding(start = 20.dp, top = 12.dp, end = 8.dp)
            CarefullyTextBold(
                text = userName.value,
                modifier = nameModifier,
                fontSize = 24.sp,
                textAlign = TextAlign.Start,
                textColor = Color.White,
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.5f),
                    offset = Offset(0f, 0f),
                    blurRadius = 8f
                ),
                maxLines = 1,
            )
        }
    }
}

/**
 * One stat cell: an icon with an animated value beside it and a description below. It is clickable
 * only when `isClickable` is true, and the icon tint switches between the primary and disabled
 * colours to match.
 */
@Composable
internal fun UserProfileDashboardItemComposable(
    imageVector: ImageVector,
    text: String,
    description: String,
    isClickable: Boolean,
    onClick: () -> Unit,
) {
    // Clip comes before the conditional click, so the ripple stays within the rounded corners.
    // Padding comes after it, so the padded area also takes taps.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_extra_small)))
            .conditional(isClickable) { clickableRipple(onClick = onClick) }
            .padding(
                horizontal = dimensionResource(R.dimen.corner_radius_small),
                vertical = dimensionResource(R.dimen.corner_radius_extra_small),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                tint = colorResource(if (isClickable) R.color.primary else R.color.colorDisabled)
            )
            // `AnimatedContent` is keyed on the text, so each change of the value string, for
            // example from "" to "10", runs a content transition.
            AnimatedContent(targetState = text, label = "") { value ->
                CarefullyTextBold(
                    text = value,
                    modifier = Modifier.padding(start = 4.dp),
                    fontSize = 14.sp,
                    textColor = colorResource(R.color.colorDark)
                )
            }
        }
        CarefullyTextRegular(
            text = description,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = 13.sp,
            textColor = colorResource(id = R.color.text_secondary)
        )
    }
}

/**
 * Horizontally scrolling strip of badge icons inside a white, bordered rounded container.
 */
@Composable
internal fun UserBadgesCarouselComposable(
    modifier: Modifier = Modifier,
    badges: List<ProfileBadgeUi>,
    onBadgeClick: (String) -> Unit,
) {
    // Background, border and clip come before `horizontalScroll`. The badges therefore scroll
    // inside the fixed, clipped container instead of moving the border with them.
    val containerModifier = modifier
        .fillMaxWidth()
        .background(
            Color.White, RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))
        )
        .border(
            1.dp,
            colorResource(id = R.color.divider),
            RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))
        )
        .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)))
        .horizontalScroll(state = rememberScrollState())
    Row(
        modifier = containerModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Each badge gets 8dp start padding, and the trailing 8dp `Spacer` balances the end edge.
        // For example, two badges occupy 8+48+8+48+8 = 120dp of scrollable width.
        val itemModifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
        badges.forEach { badge ->
            UserBadgeComposable(itemModifier, badge, onBadgeClick)
        }
        Spacer(Modifier.padding(end = 8.dp))
    }
}

/**
 * Badge tile: the icon is sized to 48dp, and the 12dp padding applied last leaves a 24dp glyph
 * area. The shadow, background, tint and ambient shadow colour all come from the badge's resource
 * ids. A tap reports `badge.badgeId`.
 */
@Composable
private fun UserBadgeComposable(
    modifier: Modifier = Modifier,
    badge: ProfileBadgeUi,
    onBadgeClick: (String) -> Unit,
) {
    Icon(
        imageVector = ImageVector.vectorResource(badge.iconId),
        contentDescription = null,
        modifier = modifier
            .size(48.dp)
            .shadow(
                4.dp, RoundedCornerShape(size = 14.dp),
                ambientColor = colorResource(badge.shadowColor),
            )
            .clip(RoundedCornerShape(size = 14.dp))
            .clickableRipple { onBadgeClick(badge.badgeId) }
            .background(colorResource(badge.backgroundColor))
            .padding(12.dp),
        tint = colorResource(id = badge.iconTint),
    )
}

/**
 * Vertical list of organisation rows. The first row has no top padding and each later row gets
 * 8dp, so spacing appears only between rows. For example, three rows add 16dp in total.
 */
@Composable
internal fun UserOrganisationsCardPreviewContainerComposable(
    modifier: Modifier = Modifier,
    organisations: List<OrganisationInProfileCardItemUi>,
    onOrganisationClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        organisations.forEachIndexed { index, ui ->
            val organisationModifier = Modifier
                .fillMaxWidth()
                .padding(top = if (index == 0) 0.dp else 8.dp)
            // Each row's `TextValue`s are resolved with the current context. The click lambda
            // captures `ui.id`, so the caller receives the id of the tapped organisation.
            UserOrganisationCardPreviewComposable(
                modifier = organisationModifier,
                title = ui.title.getString(LocalContext.current),
                description = ui.description.getString(LocalContext.current),
                pictureUrl = ui.pictureUrl,
                onOrganisationClick = { onOrganisationClick(ui.id) }
            )
        }
    }
}

/**
 * Organisation row: a 36dp rounded picture, then the title and description, then a trailing
 * chevron. The whole bordered row is tappable.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserOrganisationCardPreviewComposable(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    pictureUrl: String?,
    onOrganisationClick: () -> Unit,
) {
    val organisationModifier = modifier
        .border(
            1.dp, colorResource(id = R.color.divider),
            RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small))
        )
        .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small)))
        .clickableRipple(onClick = onOrganisationClick)
        .padding(vertical = 8.dp)
    Row(
        modifier = organisationModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // `pictureUrl` may be null, and no loading or failure placeholder is set for this image.
        GlideImage(
            model = pictureUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .size(36.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // `weight(1f)` gives the text column whatever width the picture and chevron leave. With
        // `maxLines = 1`, long titles are cut off there instead of pushing the chevron out of the
        // row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CarefullyTextSemiBold(
                text = title,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                maxLines = 1,
            )
            CarefullyTextRegular(
                text = description,
                fontSize = 13.sp,
                textAlign = TextAlign.Start,
                textColor = colorResource(id = R.color.text_secondary),
                maxLines = 1,
            )
        }
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp, end = 8.dp),
        )
    }
}

/**
 * Edit-mode preview: text field and camera button, all three stats non-clickable (so all icons use
 * the disabled tint), one badge and two organisations. The second organisation's long title
 * exercises the single-line cut-off.
 */
@Preview
@Composable
fun _UserProfilePrimaryDashboardComposableBadgesOrganisationsEditable() {
    UserProfilePrimaryDashboardComposable(
        avatarUrl = CState(""),
        isPreview = false,
        isEditable = CState(true),
        userName = CState("John Doe"),
        dashboardStats = CState(
            ProfilePageDashboardStats(
                karmaHours = TextValue("12,345.5"), isKarmaHoursClickable = false,
                trustedNetwork = TextValue("10"), isTrustedNetworkClickable = false,
                groups = TextValue("2"), isGroupsClickable = false,
            )
        ),
        badges = CState(
            listOf(
                ProfileBadgeUi(
                    badgeId = "",
                    description = TextValue(""),
                    iconId = R.drawable.ic_trust_plus,
                    iconTint = R.color.badge_green_icon_tint,
                    backgroundColor = R.color.badge_green_background,
                    shadowColor = R.color.badge_green_shadow,
                )
            )
        ),
        organisationContainerState = CState(
            ProfilePageOrganisationContainerState(
                isVisible = true,
                organisations = listOf(
                    OrganisationInProfileCardItemUi(
                        id = "",
                        title = TextValue("Organisation title #1"),
                        description = TextValue("Member"),
                        pictureUrl = "",
                    ),
                    OrganisationInProfileCardItemUi(
                        id = "",
                        title = TextValue("Organisation title that is too long to fit into one line #2"),
                        description = TextValue("Administrator"),
                        pictureUrl = "",
                    )
                )
            )
        ),
        isSupportBadgeVisible = CState(false),
        onChangeImageClick = {},
        onUserNameChange = {},
        onKarmaClick = {},
        onTrustedNetworkClick = {},
        onGroupsClick = {},
        onBadgeClick = {},
        onOrganisationClick = {},
        onMessageClick = {},
    )
}

/**
 * View-mode preview: the name is drawn over the header next to the avatar, and only the groups
 * stat is non-clickable. The support flag is set alongside one badge.
 */
@Preview
@Composable
fun _UserProfilePrimaryDashboardComposableBadgesOrganisations() {
    UserProfilePrimaryDashboardComposable(
        avatarUrl = CState(""),
        isPreview = false,
        isEditable = CState(false),
        userName = CState("John Doe"),
        dashboardStats = CState(
            ProfilePageDashboardStats(
                karmaHours = TextValue("12,345.5"), isKarmaHoursClickable = true,
                trustedNetwork = TextValue("10"), isTrustedNetworkClickable = true,
                groups = TextValue("2"), isGroupsClickable = false,
            )
        ),
        badges = CState(
            listOf(
                ProfileBadgeUi(
                    badgeId = "",
                    description = TextValue(""),
                    iconId = R.drawable.ic_passport,
                    iconTint = R.color.badge_green_icon_tint,
                    backgroundColor = R.color.badge_green_background,
                    shadowColor = R.color.badge_green_shadow,
                )
            )
        ),
        organisationContainerState = CState(
            ProfilePageOrganisationContainerState(
                isVisible = true,
                organisations = listOf(
                    OrganisationInProfileCardItemUi(
                        id = "",
                        title = TextValue("Organisation title #1"),
                        description = TextValue("Member"),
                        pictureUrl = "",
                    ),
                    OrganisationInProfileCardItemUi(
                        id = "",
                        title = TextValue("Organisation title that is too long to fit into one line #2"),
                        description = TextValue("Administrator"),
                        pictureUrl = "",
                    )
                )
            )
        ),
        isSupportBadgeVisible = CState(true),
        onChangeImageClick = {},
        onUserNameChange = {},
        onKarmaClick = {},
        onTrustedNetworkClick = {},
        onGroupsClick = {},
        onBadgeClick = {},
        onOrganisationClick = {},
        onMessageClick = {},
    )
}
