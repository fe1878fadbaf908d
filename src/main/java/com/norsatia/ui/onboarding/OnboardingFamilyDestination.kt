/*
 * Composes the onboarding family step by collecting the view model's contact friends, proceed
 * flag, joined group and referee friend flows as lifecycle-aware state and handing them to
 * OnboardingFamilyLayout. Layout callbacks route back to the view model. The two join actions also
 * log a sign-up analytics event that records how the user arrived. Leaving for the app goes
 * through goToConductCode with this destination's analytics instance.
 */
package com.norsatia.ui.onboarding

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AnalyticsSignUpOnboardingType
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.ui.onboarding.family.OnboardingFamilyLayout
import com.norsatia.utils.compose.collectAsStateLifecycleAware

internal class OnboardingFamilyDestination(
    private val navController: NavHostController,
    private val onboardingVM: OnboardingViewModel,
    private val context: Context,
    private val analytics: AppAnalytics,
) {

    /**
     * animatedContentScope and backStackEntry are not read here.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // These initial values apply until each flow emits: an empty success list, false, and
        // Empty results. The layout can therefore render before any data arrives.
        val friendsFromContacts =
            onboardingVM.friendsFromContacts.collectAsStateLifecycleAware(ResultWrap.Success(emptyList()))
        val canProceedToApp = onboardingVM.canProceedToApp.collectAsStateLifecycleAware(false)
        val joinedGroup = onboardingVM.joinedGroup.collectAsStateLifecycleAware(ResultWrap.Empty())
        val refereeFriend = onboardingVM.refereeFriend.collectAsStateLifecycleAware(ResultWrap.Empty())

        // The join callbacks call the view model before logging, and unlike DeepLinkHandler they
        // do not navigate.
        OnboardingFamilyLayout(
            navController = navController,
            friendsFromContacts = friendsFromContacts,
            refreshContacts = {
                onboardingVM.refreshContacts()
            },
            sendInviteSms = { userId, index -> onboardingVM.sendInvite(userId, index) },
            canProceedToApp = canProceedToApp,
            goToApp = {
                goToConductCode(context, analytics)
            },
            joinedGroup = joinedGroup,
            refereeFriend = refereeFriend,
            tryJoinGroup = { groupId ->
                onboardingVM.tryJoinGroup(groupId)
                analytics.logEvent(
                    AnalyticsEvent.SignUp(
                        type = AnalyticsSignUpOnboardingType.JOINED_GROUP
                    )
                )
            },
            tryJoinFriends = { inviterId ->
                onboardingVM.applyFriendReferralLink(inviterId)
                analytics.logEvent(
                    AnalyticsEvent.SignUp(
                        type = AnalyticsSignUpOnboardingType.INVITED_BY_OTHER_USER
                    )
                )
            },
        )
    }
}
