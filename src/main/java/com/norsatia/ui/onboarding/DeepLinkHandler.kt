/*
 * Maps a deep-link action string and its parameters to an onboarding view-model call, then
 * navigates to the family route.
 */
package com.norsatia.ui.onboarding

import androidx.navigation.NavHostController
import com.norsatia.constants.DeepLinks

// Handles web deep links received during onboarding and moves on to the family step.
internal class DeepLinkHandler(
    private val onboardingVM: OnboardingViewModel,
    private val navController: NavHostController,
) : (String, List<Any?>) -> Unit {
    override fun invoke(action: String, params: List<Any?>) {
        // Actions matching neither link value are ignored, with no navigation.
        when (action) {
            DeepLinks.Web.JOIN_GROUP.value -> {
                // Expects the first parameter to be a String; an empty list or another type
                // throws.
                val groupId = params[0] as String
                onboardingVM.tryJoinGroup(groupId)
                navController.navigate("ONB_ROUTE_FAMILY")
            }

            DeepLinks.Web.INVITATION.value -> {
                val inviterId = params[0] as String
                onboardingVM.applyFriendReferralLink(inviterId)
                navController.navigate("ONB_ROUTE_FAMILY")
            }
        }
    }
}
