/*
 * Composes the onboarding root screen. It registers the view model's lifecycle observer and
 * forwards organisation-open events to NavigationHelper. It also feeds joined organisations and
 * the Trust Plus invite state into OnboardingRootLayout. Logout is delegated to the settings view
 * model. Skipping logs a sign-up analytics event and then calls goToConductCode with null
 * analytics.
 */
package com.norsatia.ui.onboarding

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AnalyticsSignUpOnboardingType
import com.norsatia.analytics.AppAnalytics
import com.norsatia.helpers.NavigationHelper
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.viewmodels.SettingsViewModel

internal class OnboardingRootDestination(
    private val onboardingVM: OnboardingViewModel,
    private val navController: NavHostController,
    private val analytics: AppAnalytics,
    private val context: Context,
    private val settingsViewModel: SettingsViewModel,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This call runs on every recomposition of this destination, not only on the first
        // composition.
        LocalLifecycleOwner.current.lifecycle.addObserver(onboardingVM.lifecycleEventObserver)

        // Keyed on Unit, the collection starts once when the destination enters composition and is
        // cancelled when it leaves. Each emitted value opens that organisation through
        // NavigationHelper.
        LaunchedEffect(Unit) {
            onboardingVM.openOrganisationFlow.collect {
                NavigationHelper.toOrganisation(context, it)
            }
        }

        // Starts as an empty list until the view model's flow emits.
        val joinedOrganisations =
            onboardingVM.joinedOrganisations.collectAsStateLifecycleAware(emptyList())
        // Shows Loading until the invite-state flow emits its first value.
        val trustPlusRequiredOrganisations =
            onboardingVM.invitedToTrustPlusRequiredOrganisationsStateFlow.collectAsStateLifecycleAware(
                OnboardingTrustPlusOrganizationsInviteStateUi.Loading
            )

        OnboardingRootLayout(
            navController = navController,
            organisationWebLinks = joinedOrganisations,
            trustPlusRequiredOrganisationsInviteStateUi = trustPlusRequiredOrganisations,
            analytics = analytics,
            onLogOutRequested = {
                settingsViewModel.logout()
            },
            onSkipRequested = {
                analytics.logEvent(
                    AnalyticsEvent.SignUp(
                        type = AnalyticsSignUpOnboardingType.SKIP_BY_CONTACT_ON_CAREFULLY
                    )
                )
                goToConductCode(context, null)
            },
        )
    }
}
