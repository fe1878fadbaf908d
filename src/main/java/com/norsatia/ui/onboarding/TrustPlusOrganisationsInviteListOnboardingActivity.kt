/*
 * Hosts the onboarding screen that lists organisation invites. On creation it asks the view model
 * to check organisations, listens to its alerts, and then builds the Compose UI. The invite list
 * follows a view-model state flow. A separate flow controls an ID-screening dialog. Going back,
 * the dialog's second action and a confirmed skip all start OnboardingActivity, but only the skip
 * path also finishes this activity.
 */
package com.norsatia.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norsatia.enums.AlertUI
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialog
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.ui.ViewHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrustPlusOrganisationsInviteListOnboardingActivity :
    Hilt_TrustPlusOrganisationsInviteListOnboardingActivity() {

    override val screenName: Nothing? = null

    /**
     * viewModels() scopes the view model to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation, so the organisation check is
        // requested again each time.
        viewModel.checkOrgs()
        listenToAlerts(viewModel.alertFlow)
        setContent {
            val unverifiedDialogState =
                remember { mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(null) }
            // The constant key starts collection once when the content enters composition and
            // keeps recomposition from restarting it. The collection is cancelled when the content
            // leaves.
            LaunchedEffect(true) {
                viewModel.unverifiedDialogShowFlow.collect {
                    unverifiedDialogState.value = it
                }
            }

            // The dialog is composed only while the state holds a value. A null emitted by the
            // flow removes it.
            if (unverifiedDialogState.value != null) {
                IdScreeningPopupVerificationDialog(
                    unverifiedDialogState,
                    {
                        ViewHelper(this@TrustPlusOrganisationsInviteListOnboardingActivity)
                            .openUrl("https://www.app.example/trust-faq")
                    },
                    {
                        // This opens onboarding without finishing this activity, so this screen
                        // stays on the back stack.
                        startActivity(
                            Intent(
                                this@TrustPlusOrganisationsInviteListOnboardingActivity,
                                OnboardingActivity::class.java
                            )
                        )
                    }
                )
            }

            // Loading is shown until the flow delivers its first value. Tapping skip calls
            // onSkipTrustPlusOrganisationsInvite right away, and its result fills the alert's
            // message. Only the alert's action navigates and finishes this activity.
            TrustPlusOrganisationsInviteListOnboardingComposable(
                stateUi = viewModel.invitedToTrustPlusRequiredOrganisationsStateFlow.collectAsStateLifecycleAware(
                    initial = OnboardingTrustPlusOrganizationsInviteStateUi.Loading,
                ),
                onBackNavigation = {
                    startActivity(
                        Intent(
                            this@TrustPlusOrganisationsInviteListOnboardingActivity,
                            OnboardingActivity::class.java
                        )
                    )
                },
                onSkipTapped = {
                    AlertUI.showDialog(
                        this@TrustPlusOrganisationsInviteListOnboardingActivity,
                        311,
                        messageParams = arrayOf(
                            viewModel.onSkipTrustPlusOrganisationsInvite()
                        ),
                        actionListener = { _, _ ->
                            startActivity(
                                Intent(
                                    this@TrustPlusOrganisationsInviteListOnboardingActivity,
                                    OnboardingActivity::class.java
                                )
                            )
                            finish()
                        },
                    )
                },
            )
        }
    }
}
