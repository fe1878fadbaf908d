/*
 * Renders the family section of a user profile, in one layout for the user's own profile and
 * another for someone else's. The public composable collects the delegate's flows into
 * lifecycle-aware State objects and fixes its callbacks. It then hands them to a private stateless
 * overload that does all the layout. That overload picks one of three branches: the owner's
 * editable view, nothing at all, or a read-only view of another user's non-blank data.
 * ChildPreviewCardComposable draws one child as a card and is reused by both list layouts. The
 * preview functions feed fixed states into the stateless overload to show each branch.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.background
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
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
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
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonSecondary
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextTitleSmall
import com.norsatia.data.model.Child
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.idverification.CardYourTrustRequestIsPendingComposable
import com.norsatia.utils.compose.findActivity
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import timber.log.Timber

/**
 * Bridges the delegate to the stateless layout. Each flow is collected into State with a default:
 * false, empty strings and an empty list. So until isCurrentUser emits true, the read-only view of
 * another user is what renders. The State objects themselves are passed on rather than their
 * values, so the reads happen inside the stateless overload.
 */
@Composable
fun UserProfileFamilyInfoComposable(
    modifier: Modifier = Modifier,
    viewModel: UserProfileFamilyInfoDelegate,
    verificationStatus: State<IdVerifyStatus>
) {

    // The activity is captured here for the notification-settings navigation lambda below.
    // findActivity resolves it from the composition's Context.
    val activity = LocalContext.current.findActivity()

    val isCurrentUser =
        viewModel.isCurrentUserFlow.collectAsStateLifecycleAware(false)
    val userAbout = viewModel.userAboutFlow.collectAsStateLifecycleAware("")
    val userHouseholdInfo =
        viewModel.userHouseholdInfoFlow.collectAsStateLifecycleAware("")
    // remember(viewModel) keeps each method reference stable across recompositions, so children
    // receive the same lambda instance until the delegate itself changes.
    // onNotificationSettingsClick, built inline in the call below, is not remembered and is a new
    // lambda on each recomposition.
    val onUserAboutChanged = remember(viewModel) { viewModel::onUserAboutChange }
    val onUserHouseholdInfoChanged = remember(viewModel) { viewModel::onUserHouseholdInfoChange }
    val children =
        viewModel.childrenFlow.collectAsStateLifecycleAware(emptyList())
    val onAddChildrenClick = remember(viewModel) { viewModel::onAddChildrenClick }
    val onChildClick = remember(viewModel) { viewModel::onChildClick }
    val onCommunityFinderSettingsClick = remember(viewModel) { viewModel::onCommunityFinderSettingsClick }
    val onChangeProfileAppearanceClick = remember(viewModel) { viewModel::onChangeProfileAppearanceClick }

    UserProfileFamilyInfoComposable(
        modifier = modifier,
        isCurrentUser = isCurrentUser,
        verificationStatus = verificationStatus,
        userAbout = userAbout,
        userHouseholdInfo = userHouseholdInfo,
        children = children,
        onUserAboutChanged = onUserAboutChanged,
        onUserHouseholdInfoChanged = onUserHouseholdInfoChanged,
        onAddChildrenClick = onAddChildrenClick,
        onChildClick = onChildClick,
        onCommunityFinderSettingsClick = onCommunityFinderSettingsClick,
        onNotificationSettingsClick = { NavigationHelper.toNotificationSettings(activity) },
        onChangeProfileAppearanceClick = onChangeProfileAppearanceClick
    )

}

/**
 * Stateless layout that chooses its branch from isCurrentUser first. Only when that is false does
 * it look at the content, and then it renders nothing if all three data values are empty or blank.
 * Callbacks are invoked but never stored, so all state changes go out through the delegate's
 * handlers.
 */
@Composable
private fun UserProfileFamilyInfoComposable(
    modifier: Modifier = Modifier,
    isCurrentUser: State<Boolean>,
    verificationStatus: State<IdVerifyStatus>,
    userAbout: State<String>,
    userHouseholdInfo: State<String>,
    children: State<List<Child>>,
    onUserAboutChanged: (String) -> Unit,
    onUserHouseholdInfoChanged: (String) -> Unit,
    onAddChildrenClick: () -> Unit,
    onChildClick: (String) -> Unit,
    onCommunityFinderSettingsClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    onChangeProfileAppearanceClick: () -> Unit

    ) {

    // Owner branch. Text fields, the add-kid button and the settings rows are shown here
    // regardless of whether any data exists.
    if (isCurrentUser.value) {

        Column(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.light_gray),
                    RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
                )
        ) {
            // The pending-trust card appears only for IdVerifyStatus.PENDING. Every other status
            // leaves the column starting directly with the white about/household block.
            if (verificationStatus.value == IdVerifyStatus.PENDING) {
                CardYourTrustRequestIsPendingComposable(
                    modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp)
                )
            }
            // Modifier order matters here. The outer padding(16.dp) insets the white rounded
            // background from the gray one. The two trailing paddings then inset the text fields
            // inside that white background.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(
                        colorResource(id = R.color.white),
                        RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
                    )
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
            ) {
                CarefullyTextTitleSmall(text = stringResource(id = R.string.Profile_section_about_title))

                // The field shows userAbout.value and forwards every edit to onUserAboutChanged.
                // Whatever the delegate emits back becomes the displayed text, so if the handler
                // does not update the flow, the field will not change.
                CarefullyTextField(
                    text = userAbout.value,
                    onTextChange = onUserAboutChanged,
                    placeHolder = stringResource(id = R.string.Profile_about_placeholder),
                    singleLine = false,
                )

                CarefullyTextTitleSmall(text = stringResource(id = R.string.Profile_section_household_info_title))

                CarefullyTextField(
                    text = userHouseholdInfo.value,
                    onTextChange = onUserHouseholdInfoChanged,
                    placeHolder = stringResource(id = R.string.Profile_section_household_info_placeholder),
                    singleLine = false,
                )
            }


            CarefullyTextTitleSmall(
                text = stringResource(id = R.string.Profile_section_kids_title),
                modifier = Modifier.padding(horizontal = 24.dp)
            )

            // The list is read once into a local, so the emptiness check and the item builder
            // below use the same snapshot during this composition.
            val childrenList = children.value
            if (childrenList.isEmpty()) {

                // With no children, the only entry is a standalone add button, and no horizontal
                // list is created.
                CarefullyButtonSecondary(
                    modifier = Modifier.padding(start = 24.dp, top = 0.dp),
                    onClick = onAddChildrenClick,
                    text = stringResource(id = R.string.Profile_kids_button_add_kid),
                    icon = ImageVector.vectorResource(id = R.drawable.ic_plus)
                )

            } else {

                // The scroll state is remembered at this position in the composition. It lives
                // only while the non-empty branch stays composed.
                val listState = rememberLazyListState()

                LazyRow(
                    modifier = Modifier.padding(vertical = 8.dp),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 24.dp)
                ) {
                    // This runs each time the LazyRow content lambda is invoked and logs the count
                    // of children, not the item count, which is one higher.
                    Timber.d("ChildrenList.size = ${childrenList.size}")

                    // One card per child, followed by an "add kid" entry
                    items(childrenList.size + 1) { index ->
                        if (index < childrenList.size) {
                            ChildPreviewCardComposable(
                                child = childrenList[index],
                                onChildClick = onChildClick
                            )
                        } else {
                            CarefullyButtonSecondary(
                                onClick = onAddChildrenClick,
                                text = stringResource(id = R.string.Profile_kids_button_add_kid),
                                icon = ImageVector.vectorResource(id = R.drawable.ic_plus)
                            )
                        }
                    }
                }
            }


            // The background is drawn before the clip, and the clip then trims the child rows to
            // the same small corner radius. Without the clip, row ripples or backgrounds could
            // extend past the rounded corners.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small)),
                    )
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_small)))
            ) {

                SettingsGenericCategoryComposable(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_filled),
                    text = stringResource(id = R.string.Community_finder_nav_title_settings),
                    type = SettingsCategoryType.NAVIGATION,
                    onClick = onCommunityFinderSettingsClick
                )

                // The 52.dp start inset leaves the divider clear of the row's leading icon area.
                // The same inset is used between both pairs of rows.
                Divider(modifier = Modifier.padding(start = 52.dp))

                SettingsGenericCategoryComposable(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_bell),
                    text = stringResource(id = R.string.Settings_notification_settings_title),
                    type = SettingsCategoryType.NAVIGATION,
                    onClick = onNotificationSettingsClick
                )

                Divider(modifier = Modifier.padding(start = 52.dp))

                // Unlike the two rows above, which use SettingsCategoryType.NAVIGATION, this row
                // uses SettingsCategoryType.SIMPLE. It only forwards to
                // onChangeProfileAppearanceClick.
                SettingsGenericCategoryComposable(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_people),
                    text = stringResource(id = R.string.Button_see_as_other),
                    type = SettingsCategoryType.SIMPLE,
                    onClick = onChangeProfileAppearanceClick
                )
            }
        }

    } else if (children.value.isEmpty() && userAbout.value.isBlank() && userHouseholdInfo.value.isBlank()) {

        // Another user's empty profile: nothing is shown

    } else {

        // Read-only branch for another user. It is reached only when at least one of the about
        // text, the household text or the children list has content.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.light_gray),
                    RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
                )
        ) {
            // isNotBlank treats whitespace-only text as empty. For example, about "   " with
            // household "x" shows the white block containing only the household section.
            if (userAbout.value.isNotBlank() || userHouseholdInfo.value.isNotBlank()) {
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .background(
                            colorResource(id = R.color.white),
                            RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
                        )
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                ) {
                    if (userAbout.value.isNotBlank()) {
                        CarefullyTextTitleSmall(text = stringResource(id = R.string.Profile_section_about_title))
                        CarefullyTextRegular(text = userAbout.value, textAlign = TextAlign.Start)
                    }

                    if (userHouseholdInfo.value.isNotBlank()) {
                        CarefullyTextTitleSmall(text = stringResource(id = R.string.Profile_section_household_info_title))
                        CarefullyTextRegular(
                            text = userHouseholdInfo.value,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }

            // The kids title and row appear only when there are children. Unlike the owner view,
            // there is no add button and no trailing extra item.
            if (children.value.isNotEmpty()) {
                CarefullyTextTitleSmall(
                    text = stringResource(id = R.string.Profile_section_kids_title),
                    modifier = Modifier.padding(horizontal = 24.dp)
                )

                val listState = rememberLazyListState()

                // This row uses 16.dp content padding, where the owner view uses 24.dp, and it
                // uses asymmetric top and bottom padding.
                LazyRow(
                    modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp)
                ) {

                    // children.value is read inside each item lambda, not from a captured local,
                    // so every card reads the current State value when that item composes.
                    items(children.value.size) { index ->
                        ChildPreviewCardComposable(
                            child = children.value[index],
                            onChildClick = onChildClick
                        )
                    }
                }

            }
        }
    }
}

/** The preview states below are written as value.CState(). */
private fun <T> T.CState() = CState(this)

/**
 * Owner preview with one child. The pending card is shown, the about and household fields are
 * empty, and the row holds one card followed by the add button.
 */
@Composable
@Preview
private fun _UserProfileFamilyInfoComposable() {

    UserProfileFamilyInfoComposable(
        modifier = Modifier,
        isCurrentUser = true.CState(),
        verificationStatus = IdVerifyStatus.PENDING.CState(),
        userAbout = "".CState(),
        userHouseholdInfo = "".CState(),
        children = listOf(
            Child().apply {
                name = "Child"
                picture =
                    "https://images.unsplash.com/photo-1707666440778-5cca9c962c3f?q=80&w=1974&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D"
            }
        ).CState(),

        onUserAboutChanged = { },
        onUserHouseholdInfoChanged = { },
        onAddChildrenClick = { },
        onChildClick = { },
        onCommunityFinderSettingsClick = { },
        onNotificationSettingsClick = { },
        onChangeProfileAppearanceClick = { },

        )
}

/**
 * Owner preview with no children. It exercises the standalone add button in place of the
 * horizontal list.
 */
@Composable
@Preview
private fun _UserProfileFamilyInfoComposableNoChildren() {

    UserProfileFamilyInfoComposable(
        modifier = Modifier,
        isCurrentUser = true.CState(),
        verificationStatus = IdVerifyStatus.PENDING.CState(),
        userAbout = "".CState(),
        userHouseholdInfo = "".CState(),
        children = listOf<Child>().CState(),

        onUserAboutChanged = { },
        onUserHouseholdInfoChanged = { },
        onAddChildrenClick = { },
        onChildClick = { },
        onCommunityFinderSettingsClick = { },
        onNotificationSettingsClick = { },
        onChangeProfileAppearanceClick = { },

        )
}

/**
 * Preview of another user with all three sections filled, showing the about and household texts
 * and the child row without an add button.
 */
@Composable
@Preview
private fun _UserProfileFamilyInfoComposableOtherUser() {

    UserProfileFamilyInfoComposable(
        modifier = Modifier,
        isCurrentUser = false.CState(),
        verificationStatus = IdVerifyStatus.PENDING.CState(),
        userAbout = "maecenas sed enim ut sem viverra aliquet eget sit amet".CState(),
        userHouseholdInfo =
        "condimentum lacinia quis vel eros donec ac odio tempor orci dapibus ultrices in iaculis nunc sed augue lacus viverra vitae".CState(),
        children = listOf(
            Child().apply {
                name = "Child"
                picture =
                    "https://images.unsplash.com/photo-1707666440778-5cca9c962c3f?q=80&w=1974&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D"
            }
        ).CState(),

        onUserAboutChanged = { },
        onUserHouseholdInfoChanged = { },
        onAddChildrenClick = { },
        onChildClick = { },
        onCommunityFinderSettingsClick = { },
        onNotificationSettingsClick = { },
        onChangeProfileAppearanceClick = { },

        )
}

/**
 * Preview of another user with blank texts but one child. The white text block is skipped and only
 * the kids title and row are drawn.
 */
@Composable
@Preview
private fun _UserProfileFamilyInfoComposableNoChildrenOtherUser() {

    UserProfileFamilyInfoComposable(
        modifier = Modifier,
        isCurrentUser = false.CState(),
        verificationStatus = IdVerifyStatus.PENDING.CState(),
        userAbout = "".CState(),
        userHouseholdInfo = "".CState(),
        children = listOf(
            Child().apply {
                name = "Child"
                picture =
                    "https://images.unsplash.com/photo-1707666440778-5cca9c962c3f?q=80&w=1974&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D"
            }
        ).CState(),
        onUserAboutChanged = { },
        onUserHouseholdInfoChanged = { },
        onAddChildrenClick = { },
        onChildClick = { },
        onCommunityFinderSettingsClick = { },
        onNotificationSettingsClick = { },
        onChangeProfileAppearanceClick = { },

        )
}

/**
 * Fixed-size 236 by 160 dp clickable card for one child. A click passes child._id to onChildClick.
 * The card shows a circular photo with the name, then allergy and emergency lines. Each line falls
 * back to the "none" string when its value is null or blank. child.name is force-unwrapped, so the
 * card expects a non-null name and throws if it is null.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalGlideComposeApi::class)
@Composable
internal fun ChildPreviewCardComposable(
    modifier: Modifier = Modifier,
    child: Child,
    onChildClick: (String) -> Unit,
) {

    Card(
        onClick = { onChildClick(child._id) },
        modifier = modifier
            .width(236.dp)
            .height(160.dp),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium)),
        elevation = 2.dp,
    ) {

        Column(modifier = Modifier.padding(12.dp)) {
            Row(
                verticalAlignment = Alignment.Top
            ) {

                // Glide loads child.picture into a 50.dp circle, cropped to fill. The same child
                // placeholder drawable is shown while loading and when the load fails.
                GlideImage(
                    model = child.picture, contentDescription = null,
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    failure = placeholder(R.drawable.avatar_placeholder_child),
                    loading = placeholder(R.drawable.avatar_placeholder_child)
                )

                CarefullyTextBold(
                    text = child.name!!, modifier = Modifier.padding(start = 8.dp),
                    textAlign = TextAlign.Start
                )

            }


            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    ImageVector.vectorResource(id = R.drawable.ic_warning),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(16.dp),
                    tint = colorResource(id = R.color.accent)
                )
                // takeUnless { isNullOrBlank() } turns null, "" and whitespace-only allergies into
                // null, so the elvis supplies the "none" text. For example, allergies "  " is
                // formatted as the none string. Long text is limited to 3 lines inside the
                // fixed-height card.
                CarefullyTextRegular(
                    text = stringResource(
                        id = R.string.Profile_kids_info_allergies,
                        child.allergies.takeUnless { it.isNullOrBlank() }
                            ?: stringResource(id = R.string.Profile_kids_info_none)
                    ),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )
            }

            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    ImageVector.vectorResource(id = R.drawable.ic_health_bag),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(16.dp),
                    tint = colorResource(id = R.color.accent)
                )
                // Same fallback as the allergy line, applied to child.doctor and formatted into
                // the emergency string resource.
                CarefullyTextRegular(
                    text = stringResource(
                        id = R.string.Profile_kids_info_emergency,
                        child.doctor.takeUnless { it.isNullOrBlank() }
                            ?: stringResource(id = R.string.Profile_kids_info_none)
                    ),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )
            }
        }

    }

}
