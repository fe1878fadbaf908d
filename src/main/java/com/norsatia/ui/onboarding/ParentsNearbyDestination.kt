/*
 * Shows the "parents nearby" onboarding step and connects ParentsNearbyLayout to three view
 * models. A CommunityFinderViewModel scoped to this back-stack entry supplies discoverability,
 * nearby counts and paged parent lists. ActivateTrustViewModel supplies the ID-verification status
 * and submission. A fragment result from the connect flow marks a parent as invited. When the
 * community view model reports invited parents, the onboarding view model is told the user may
 * proceed, and that flag flows back into the layout's canProceedToApp state.
 */
package com.norsatia.ui.onboarding

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AnalyticsSignUpOnboardingType
import com.norsatia.analytics.AppAnalytics
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.ui.commfinder.CommunityFinderViewModel
import com.norsatia.ui.idverification.ActivateTrustViewModel
import com.norsatia.ui.onboarding.nearby.ParentsNearbyLayout
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.getFragmentManager

@Composable
fun AnimatedContentScope.ParentsNearbyDestination(
        entry: NavBackStackEntry,
        onboardingVM: OnboardingViewModel,
        activateTrustViewModel: ActivateTrustViewModel,
        navController: NavHostController,
        analytics: AppAnalytics,
        context: Context
) {
    // Passing entry scopes the view model to this navigation destination rather than to the
    // activity.
    val commViewModel: CommunityFinderViewModel = hiltViewModel(entry)

    // The view model's own observer is attached to the composition's lifecycle so it receives
    // lifecycle events while this screen is shown.
    LocalLifecycleOwner.current.lifecycle.addObserver(commViewModel.lifecycleEventObserver)

    // Marks a parent as invited once the connect flow reports it
    getFragmentManager()?.setFragmentResultListener(
            "result_connect_initiated",
            LocalLifecycleOwner.current
    ) { _, bundle: Bundle ->
        bundle.getString("key_user")?.let { uid ->
            commViewModel.markParentStatus(uid, CommunityFinderViewModel.InviteStatus.Invited)
        }
    }

    // The state starts as false, so markCanProceedToApp is called only after the flow emits true.
    // Its effect returns to this screen through onboardingVM.canProceedToApp.
    if (commViewModel.hasInvitedParents.collectAsStateLifecycleAware(initial = false).value) {
        onboardingVM.markCanProceedToApp()
    }

    // Composition locals can be read only during composition, so the handler is captured here for
    // use inside the click lambda below.
    val uriHandler = LocalUriHandler.current

    // Arguments are positional, so their order must match the layout's parameters. Both paged
    // lists are collected here for lazy display.
    ParentsNearbyLayout(
            navController,
            onboardingVM.canProceedToApp.collectAsStateLifecycleAware(initial = false),
            {
                // This step logs its sign-up event before navigating and passes no analytics to
                // goToConductCode.
                analytics.logEvent(AnalyticsEvent.SignUp(AnalyticsSignUpOnboardingType.COMMUNITY_FINDER))
                goToConductCode(context, null)
            },
            commViewModel.isUserDiscoverableFlow.collectAsStateLifecycleAware(initial = false),
            { commViewModel.updateUserCommunityFinderStatus(true) },
            commViewModel.getParentsNearbyCount().observeAsState(initial = 0),
            activateTrustViewModel.idVerificationStatus.collectAsStateLifecycleAware(
                    initial = IdVerifyStatus.NONE
            ),
            commViewModel.parentsNearbyFlow.collectAsLazyPagingItems(),
            commViewModel.inverifiedParentsNearbyFlow.collectAsLazyPagingItems(),
            activateTrustViewModel::sendVerificationToServer,
            commViewModel::askToConnectWithRaw,
            { uriHandler.openUri("https://www.vendor.example/trust-faq") }
    )
}
