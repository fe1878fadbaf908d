/*
 * Hosts the onboarding navigation graph and connects the onboarding view model's flows to the UI:
 * a loading overlay, alert collection, and an identity-verification dialog. A single instance of
 * each view model and one nav controller are created here and passed into every destination and
 * the deep-link handler, so all screens share the same onboarding state. A destination listener
 * resets that state whenever the root route becomes current.
 */
package com.norsatia.ui.onboarding

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AnalyticsSignUpOnboardingType
import com.norsatia.analytics.AppAnalytics
import com.norsatia.data.Data
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.idverification.ActivateTrustViewModel
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialog
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity
import com.norsatia.utils.deeplinks.DeepLinkManager
import com.norsatia.utils.ui.ViewHelper
import com.norsatia.viewmodels.SettingsViewModel

/**
 * Route strings for the NavHost below. ONB_ROOT is the start destination and also the route whose
 * arrival triggers onboardingVM.reset().
 */
const val ONB_ROOT = "ONB_ROOT"
const val ONB_ROUTE_FAMILY = "ONB_ROUTE_FAMILY"
const val ONB_ROUTE_BUILDER = "ONB_ROUTE_BUILDER"
const val ONB_ROUTE_COMMUNITY_SEEKER = "ONB_ROUTE_COMMUNITY_SEEKER"
const val ONB_ROUTE_CREATE_GROUP = "ONB_ROUTE_CREATE_GROUP"
const val ONB_ROUTE_INVITE_CONTACTS = "ONB_ROUTE_INVITE_CONTACTS"
const val ONB_SEARCH_PARENTS_NEARBY = "ONB_SEARCH_PARENTS_NEARBY"
/**
 * Query-argument name for the invite-contacts route. It is private, so only this graph builds and
 * reads that argument.
 */
private const val KEY_GROUP = "KEY_GROUP"


@Composable
fun OnboardingNavigation(analytics: AppAnalytics) {
    val context = LocalContext.current
    // The view models are resolved once here, and these same references are handed to every
    // destination, so a screen mutating onboardingVM affects what the others see.
    val onboardingVM = hiltViewModel<OnboardingViewModel>()
    val settingsViewModel: SettingsViewModel = hiltViewModel()
    val activateTrustViewModel: ActivateTrustViewModel = hiltViewModel()
    val navController = rememberNavController()
    // Starts false, so the overlay at the bottom stays hidden until loadingFlow emits true.
    val loading = onboardingVM.loadingFlow.collectAsStateLifecycleAware(initial = false)
    LaunchedEffect(Unit) {
        // Returning to the root screen resets the onboarding state
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.route == ONB_ROOT) {
                onboardingVM.reset()
            }
        }
    }

    // The keyed-on-Unit effect registers the handler once for this composition. The handler wraps
    // the same view model and nav controller the graph uses, so deep links navigate inside this
    // NavHost.
    LaunchedEffect(Unit) {
        DeepLinkManager.register(context.findActivity(), DeepLinkHandler(onboardingVM, navController))
    }

    LaunchedEffect(true) {
        // The collection lasts as long as the effect stays in composition. Each emitted alert is
        // passed to a collector bound to the current context.
        onboardingVM.alertFlow.collect(AlertDialogCollector(context))
    }

    // A null value means no dialog. The holder itself, not just its value, is passed to the
    // dialog, and it is overwritten by each emission from unverifiedDialogShowFlow.
    val unverifiedState = remember { mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(null) }
    LaunchedEffect(true) {
        onboardingVM.unverifiedDialogShowFlow.collect {
            unverifiedState.value = it
        }
    }
    if (unverifiedState.value != null) {
        IdScreeningPopupVerificationDialog(
            unverifiedState,
            onLearnMoreClick = {
                ViewHelper(context).openUrl("https://www.app-vendor.example/trust-faq")
            },
            onCompleteVerification = {}
        )
    }

    NavHost(
        navController,
        ONB_ROOT,
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        builder = {
            composable(ONB_ROOT) {
                // The root and family destinations are constructed objects that are then invoked
                // with the composable scope and the back-stack entry, unlike the plain screen
                // calls used by the other routes.
                OnboardingRootDestination(onboardingVM, navController, analytics, context, settingsViewModel)(this, it)
            }
            composable(ONB_ROUTE_FAMILY) {
                OnboardingFamilyDestination(navController, onboardingVM, context, analytics)(this, it)
            }
            composable(ONB_ROUTE_BUILDER) {
                BuilderScreen(navController, onboardingVM, context, analytics)
            }
            composable(ONB_ROUTE_COMMUNITY_SEEKER) {
                CommunitySeekerScreen(onboardingVM, navController, context, analytics)
            }
            composable(ONB_ROUTE_CREATE_GROUP) {
                CreateGroupScreen(navController)
            }
            composable(
                "$ONB_ROUTE_INVITE_CONTACTS?$KEY_GROUP={$KEY_GROUP}",
                arguments = listOf(
                    navArgument(KEY_GROUP) {
                        type = NavType.StringType
                        nullable = true
                    }
                )
            ) {
                // The back-stack entry is passed through so the destination can read the optional
                // group argument from it.
                InviteContactsDestination(it, onboardingVM, analytics, context)
            }
            composable(ONB_SEARCH_PARENTS_NEARBY) {
                ParentsNearbyDestination(it, onboardingVM, activateTrustViewModel, navController, analytics, context)
            }
        }
    )
    // The overlay is declared after NavHost, so it is drawn over whichever destination is current
    // for as long as loading is true.
    if (loading.value == true) {
        Box(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.semiTransparent))
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                color = colorResource(id = R.color.primary)
            )
        }
    }
}

/**
 * Sets the sign-up flag and logs the event before leaving, so the next screen sees the flag, then
 * closes the current activity if the context is one.
 */
internal fun goToConductCode(context: Context, analytics: AppAnalytics?) = with(context) {
    Data.needsSignUp = true
    // Analytics is nullable. When it is null, the event is skipped, but the sign-up flag is still
    // set and navigation still happens.
    analytics?.logEvent(AnalyticsEvent.SignUp(AnalyticsSignUpOnboardingType.ONBOARDING_STEP_NETWORK))
    NavigationHelper.moveToCodeOfConduct(this, true)
    (this as? Activity)?.finish()
}
