/*
 * Renders the main block of a profile page: a name row, an optional support title, a row of three
 * stat items, and badge and organisation sections that animate in and out. The class holds State
 * objects and callbacks and implements a composable function type, so a caller can build it once
 * and invoke it like any composable. Each State is read during composition, so a change recomposes
 * the parts that read it. The class forwards every user action to its constructor callbacks and
 * keeps no state of its own.
 */
package com.norsatia.ui.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.compose.CarefullyButtonTertiary
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextField

/**
 * Every State parameter is read only inside invoke or its helpers and never at construction, so
 * passing the holder rather than its value keeps the UI current.
 */
internal class UserProfilePrimaryDashboardContent(
    private val isSupportBadgeVisible: State<Boolean>,
    private val badges: State<List<ProfileBadgeUi>>,
    private val organisationContainerState: State<ProfilePageOrganisationContainerState>,
    private val isEditable: State<Boolean>,
    private val userName: State<String>,
    private val onUserNameChange: (String) -> Unit,
    private val isPreview: Boolean,
    private val onMessageClick: () -> Unit,
    private val dashboardStats: State<ProfilePageDashboardStats>,
    private val onKarmaClick: () -> Unit,
    private val onTrustedNetworkClick: () -> Unit,
    private val onGroupsClick: () -> Unit,
    private val onBadgeClick: (String) -> Unit,
    private val onOrganisationClick: (String) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name row and the support title use the same 144 dp start inset, so they line up.
            Row(
                modifier = Modifier.padding(start = 144.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Editable mode swaps the message button for a name field and an edit icon. The
                // field takes the row's leftover width through weight 1, so the icon keeps its own
                // size.
                if (isEditable.value) {
                    CarefullyTextField(
                        text = userName.value,
                        onTextChange = onUserNameChange,
                        modifier = Modifier.weight(1f),
                        placeHolder = stringResource(R.string.Profile_form_name)
                    )
                    IconButton(
                        onClick = {},
                        modifier = Modifier.wrapContentSize()
                    ) {
                        EditNameIcon()
                    }
                } else {
                    // In preview mode the message button is still shown but disabled, so
                    // onMessageClick cannot fire.
                    CarefullyButtonTertiary(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(R.string.Button_title_message),
                        icon = ImageVector.vectorResource(id = R.drawable.ic_message_bubble),
                        enabled = !isPreview,
                        onClick = onMessageClick
                    )
                }
            }
            // Appears and disappears without animation, unlike the badge and organisation sections
            // below.
            if (isSupportBadgeVisible.value) {
                CarefullyTextBold(
                    modifier = Modifier.padding(start = 144.dp, top = 8.dp, end = 8.dp),
                    text = stringResource(id = R.string.Profile_support_title),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                    textColor = colorResource(id = R.color.accent)
                )
            }
            // SpaceEvenly with fillMaxWidth leaves equal gaps before, between and after the three
            // stat items across the full width.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Each stat takes its own clickable flag from the stats, so one item can be
                // tappable while another is not.
                UserProfileDashboardItemComposable(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_karma),
                    text = dashboardStats.value.karmaHours.getString(),
                    description = stringResource(R.string.Profile_karma_label),
                    isClickable = dashboardStats.value.isKarmaHoursClickable,
                    onClick = onKarmaClick,
                )
                UserProfileDashboardItemComposable(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_people),
                    text = dashboardStats.value.trustedNetwork.getString(),
                    description = stringResource(R.string.Profile_network_label),
                    isClickable = dashboardStats.value.isTrustedNetworkClickable,
                    onClick = onTrustedNetworkClick,
                )
                // Unlike the two calls above, these arguments are positional, so they depend on
                // the callee's parameter order. The two String values could swap without a type
                // error.
                UserProfileDashboardItemComposable(
                    ImageVector.vectorResource(id = R.drawable.ic_group),
                    dashboardStats.value.groups.getString(),
                    stringResource(R.string.Profile_groups_label),
                    dashboardStats.value.isGroupsClickable,
                    onGroupsClick
                )
            }
            // The carousel animates in when the list becomes non-empty and out when it empties.
            AnimatedVisibility(visible = badges.value.isNotEmpty()) {
                BadgeListContent(badges = badges, onClick = onBadgeClick)
            }
            // Visibility follows the container state's own isVisible flag, not whether its
            // organisation list is empty.
            AnimatedVisibility(visible = organisationContainerState.value.isVisible) {
                OrganisationContent(
                    organisationContainerState = organisationContainerState,
                    onClick = onOrganisationClick
                )
            }
        }
    }
}

/**
 * Edit icon shown in the IconButton beside the name field, tinted with the primary colour and
 * labelled with the edit button title.
 */
@Composable
private fun EditNameIcon() {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit),
        contentDescription = stringResource(R.string.Button_title_edit),
        tint = colorResource(id = R.color.primary),
    )
}

/**
 * Reads the badge list here from the State holder and adds 16 dp of spacing above the carousel.
 */
@Composable
private fun BadgeListContent(badges: State<List<ProfileBadgeUi>>, onClick: (String) -> Unit) {
    UserBadgesCarouselComposable(
        modifier = Modifier.padding(top = 16.dp),
        badges = badges.value,
        onBadgeClick = onClick,
    )
}

/**
 * Reads the organisation list from the same state whose isVisible flag controls this section, with
 * the same 16 dp top spacing as the badges.
 */
@Composable
private fun OrganisationContent(
    organisationContainerState: State<ProfilePageOrganisationContainerState>,
    onClick: (String) -> Unit,
) {
    UserOrganisationsCardPreviewContainerComposable(
        modifier = Modifier.padding(top = 16.dp),
        organisations = organisationContainerState.value.organisations,
        onOrganisationClick = onClick,
    )
}
