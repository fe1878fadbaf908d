/*
 * Builds the sessions feature's navigation graph: a single NavHost that maps string route
 * constants to screens and starts at the partner dashboard. Each destination wires its screen's
 * callbacks to the shared navController, either pushing another route or popping the back stack.
 * Only session creation carries data: the dashboard passes a Bundle holding a SessionInputArgs
 * through the project's navigate helper, and the SESSION_CREATE destination reads it back from its
 * entry's arguments. The onboarding screens form a chain from organization setup to provider
 * creation to bank account.
 */
package com.norsatia.sessions.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.norsatia.sessions.data.model.SessionType
import com.norsatia.sessions.ui.create.SessionCreateScreen
import com.norsatia.sessions.ui.create.presentation.SessionInputArgs
import com.norsatia.sessions.ui.details.SessionDetailsScreen
import com.norsatia.sessions.ui.onboard.provider.CreateProviderScreen
import com.norsatia.sessions.ui.onboard.provider.bank_account.CreateBankAccountScreen
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.SessionProviderOrganizationScreen
import com.norsatia.sessions.ui.onboard.provider.setup_organization.SetupOrganizationScreen
import com.norsatia.utils.nav.navigate

/**
 * Bundle key shared by the dashboard callbacks that send creation input and the SESSION_CREATE
 * destination that reads it; both sides must use this same constant.
 */
private const val ARG_SESSION_CREATE = "KEY_SESSION_CREATE_ARG"
/**
 * Route names, public so code outside this file can name the same destinations the graph below
 * registers.
 */
const val SESSION_PARTNER_DASHBOARD = "SESSION_PARTNER_DASHBOARD"
const val SESSION_ALL_BOOKINGS = "SESSION_ALL_BOOKINGS"
const val SESSION_PAST = "SESSION_PAST"
const val SESSION_DRAFTS = "SESSION_DRAFTS"
const val SESSION_CREATE = "SESSION_CREATE"
const val SESSION_CREATE_PROVIDER = "SESSION_CREATE_PROVIDER"
const val SESSION_CREATE_BANK_ACCOUNT = "SESSION_CREATE_BANK_ACCOUNT"
const val SESSION_SETUP_ORGANIZTION = "SESSION_SETUP_ORGANIZTION"
const val SESSION_SETUP_ORGANIZTION_DETAILS = "SESSION_SETUP_ORGANIZTION_DETAILS"
const val SESSION_DETAILS = "SESSION_DETAILS"


@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SessionsNavigation() {
    // rememberNavController keeps one controller across recompositions, and every callback in the
    // graph closes over this instance.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = SESSION_PARTNER_DASHBOARD,
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
    ) {
        // Both create callbacks go to the same SESSION_CREATE route and differ only in the
        // SessionType they wrap, CLASS for classes and CARE for paid care.
        composable(SESSION_PARTNER_DASHBOARD) {
            SessionEventsDashboard(
                onBackButtonClick = { navController.popBackStack() },
                onCreateClasses = {
                    navController.navigate(
                        route = SESSION_CREATE,
                        args = bundleOf(ARG_SESSION_CREATE to SessionInputArgs.New(SessionType.CLASS))
                    )
                },
                onCreatePaidCare = {
                    navController.navigate(
                        route = SESSION_CREATE,
                        args = bundleOf(ARG_SESSION_CREATE to SessionInputArgs.New(SessionType.CARE))
                    )
                },
                onViewAllBookings = {
                    navController.navigate(SESSION_ALL_BOOKINGS)
                },
                onOpenPastSessions = {
                    navController.navigate(SESSION_PAST)
                },
                onOpenDraftSessions = {
                    navController.navigate(SESSION_DRAFTS)
                },
            )
        }
        // Past and draft lists reuse one SessionsHistory screen, told apart only by the
        // SessionsHistoryType passed in.
        composable(SESSION_PAST) {
            SessionsHistory(
                type = SessionsHistoryType.PAST,
                onBackButtonClick = { navController.popBackStack() },
            )
        }
        composable(SESSION_DRAFTS) {
            SessionsHistory(
                type = SessionsHistoryType.DRAFTS,
                onBackButtonClick = { navController.popBackStack() },
            )
        }
        composable(SESSION_CREATE) {
            // The !! throws a NullPointerException if this entry has no arguments or no value
            // under ARG_SESSION_CREATE, so every navigation to SESSION_CREATE has to supply that
            // Bundle as the dashboard does; SessionInputArgs must be Parcelable for getParcelable
            // to return it.
            val input = it.arguments?.getParcelable<SessionInputArgs>(ARG_SESSION_CREATE)!!
            SessionCreateScreen(
                args = input,
                onBackClick = { navController.popBackStack() }
            )
        }
        // This destination hands the screen no callbacks, so nothing in this graph leads onward
        // from it.
        composable(SESSION_ALL_BOOKINGS) {
            AllBookingsScreen()
        }
        // Second onboarding step: continuing pushes the bank account screen on top, so back from
        // there returns here.
        composable(SESSION_CREATE_PROVIDER) {
            CreateProviderScreen(
                onContinueClick = {
                    navController.navigate(SESSION_CREATE_BANK_ACCOUNT)
                },
                onBackClick = { navController.popBackStack() }
            )
        }
        // Last onboarding step in this graph; its only exit is popping back to the provider
        // screen.
        composable(SESSION_CREATE_BANK_ACCOUNT) {
            CreateBankAccountScreen(
                onBackPressed = { navController.popBackStack() }
            )
        }
        // First onboarding step: choosing to set up a provider account pushes
        // SESSION_CREATE_PROVIDER.
        composable(SESSION_SETUP_ORGANIZTION) {
            SetupOrganizationScreen(
                onSetupProviderAccountClick = {
                    navController.navigate(SESSION_CREATE_PROVIDER)
                },
                onBackClick = { navController.popBackStack() }
            )
        }
        // onSetupPaymentDetailsClick does nothing, so this screen only leaves through onBackClick.
        composable(SESSION_SETUP_ORGANIZTION_DETAILS) {
            SessionProviderOrganizationScreen(
                onSetupPaymentDetailsClick = {},
                onBackClick = { navController.popBackStack() }
            )
        }
        // The details screen receives no session input from this graph, only a back callback that
        // pops the stack.
        composable(SESSION_DETAILS) {
            SessionDetailsScreen(
                onBackPressed = { navController.popBackStack() }
            )
        }

    }
}
