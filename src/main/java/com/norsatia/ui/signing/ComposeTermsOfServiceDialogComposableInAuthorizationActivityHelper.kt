/*
 * Shows the terms of service dialog in a ComposeView. The dialog gets the latest terms data and
 * loading flag from two flows, along with the continue, disagree and retry callbacks. Both flows
 * are collected with lifecycle awareness, so each new emission recomposes the dialog.
 */
package com.norsatia.ui.signing

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.norsatia.ui.toughclicks.TermsOfServiceDialogComposable
import com.norsatia.utils.compose.collectAsStateLifecycleAware

import kotlinx.coroutines.flow.Flow

/**
 * Shows the terms of service dialog inside a [ComposeView].
 */
class ComposeTermsOfServiceDialogComposableInAuthorizationActivityHelper(
    private val onDisagree: () -> Unit,
    private val onContinue: () -> Unit,
    private val onRetry: () -> Unit) {

        fun showDialog(composeView: ComposeView, dataFlow: Flow<ToughClicksData>, loadingFlow: Flow<Boolean>) {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            composeView.setContent {
                // Stays null until dataFlow first emits, so the dialog is first shown with no
                // data.
                val data by dataFlow.collectAsStateLifecycleAware(initial = null)
                val progress by loadingFlow.collectAsStateLifecycleAware(initial = false)

                // onContinue is passed before onDisagree here, the reverse of the constructor
                // order.
                TermsOfServiceDialogComposable(data, progress, onContinue, onDisagree, onRetry)
            }
        }
    }
