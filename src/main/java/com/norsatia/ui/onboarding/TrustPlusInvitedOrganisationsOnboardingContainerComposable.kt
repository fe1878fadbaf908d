/*
 * Draws a rounded light-gray onboarding card that lists the organisations inviting the user to
 * trust them, or a progress indicator while that data is loading. The public composable switches
 * on the state. The Default branch shows a title picked by organisation count, a hint row with a
 * trust icon, an optional pending-request card, and one item per organisation. Any other state
 * shows a centred spinner. Two private composables build fixed sample states, one Default and one
 * Loading, and pass them to it.
 */
package com.norsatia.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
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
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.idverification.CardYourTrustRequestIsPendingComposable
import com.norsatia.ui.profile.OrganisationInProfileCardItemUi

/**
 * The sample has exactly one organisation, so the singular title is chosen, and isPending is true,
 * so the pending card appears.
 */
@Composable
private fun _TrustPlusInvitedOrganisationsOnboardingContainerComposable() {
    TrustPlusInvitedOrganisationsOnboardingContainerComposable(
        modifier = Modifier,
        state = OnboardingTrustPlusOrganizationsInviteStateUi.Default(
            organisations = listOf(
                OrganisationInProfileCardItemUi(
                    id = "",
                    title = TextValue("Organisation title"),
                    description = TextValue("Description"),
                    pictureUrl = ""
                )
            ),
            isPending = true,
            description = TextValue("Some string for tests")
        )
    )
}

/**
 * Loading is not Default, so it falls through to the else branch and shows only the spinner.
 */
@Composable
private fun _TrustPlusInvitedOrganisationsOnboardingContainerComposableLoading() {
    TrustPlusInvitedOrganisationsOnboardingContainerComposable(
        modifier = Modifier,
        state = OnboardingTrustPlusOrganizationsInviteStateUi.Loading
    )
}

/**
 * The caller's modifier is applied first, so fillMaxWidth, the rounded background and the vertical
 * padding are chained after whatever the caller supplies.
 */
@Composable
fun TrustPlusInvitedOrganisationsOnboardingContainerComposable(
    modifier: Modifier,
    state: OnboardingTrustPlusOrganizationsInviteStateUi
) {
    // The shape is used only for the background, so the gray fill gets rounded corners but
    // children are not clipped to it.
    val shape = RoundedCornerShape(20.dp)
    Column(
        modifier.fillMaxWidth()
            .background(colorResource(R.color.light_gray), shape)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (state) {
            is OnboardingTrustPlusOrganizationsInviteStateUi.Default -> {
                // Only a size of exactly 1 picks the singular string. An empty list, or two or
                // more organisations, gets the plural title, so an empty Default state still shows
                // a plural heading with no items below it.
                val title = if (state.organisations.size == 1)
                    stringResource(R.string.Org_trust_invite_title)
                else
                    stringResource(R.string.Org_trust_invite_title_plural)
                CarefullyTextBold(
                    text = title,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                )

                val hint = stringResource(R.string.Org_trust_invite_tip)
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The content description is null, which marks the icon as decorative; the
                    // hint text beside it carries the meaning.
                    Icon(
                        modifier = Modifier.size(20.dp),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_trust_plus),
                        contentDescription = null,
                        tint = colorResource(R.color.badge_green_icon_tint)
                    )

                    CarefullyTextRegular(
                        text = hint,
                        modifier = Modifier.padding(start = 8.dp),
                        textAlign = TextAlign.Start
                    )
                }

                // When shown, the pending card sits between the hint row and the organisation
                // list.
                if (state.isPending) {
                    CardYourTrustRequestIsPendingComposable(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 16.dp)
                    )
                }

                // Organisations are emitted in list order directly inside the Column, so every
                // item is composed at once rather than lazily.
                state.organisations.forEach {
                    OrganisationInOnboardingItem(it)
                }
            }
            // Any state other than Default shows the loading indicator
            else -> {
                // Align comes from the Column scope and overrides its Start alignment for the
                // spinner alone.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.primary))
            }
        }
    }
}
