/*
 * Hosts the organisation sign-up dialog in a ComposeView, with the mail and Google callbacks
 * passed straight through. An open flag created inside the composition is also kept in a field, so
 * a later showDialog call can set it back to true.
 */
package com.norsatia.ui.signing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.norsatia.compose.cremember
import com.norsatia.ui.dialogs.SignUpWithOrganisationDialog

/**
 * Shows the sign-up-with-organisation dialog inside a [ComposeView].
 */
class ComposeSignUpWithOrganisationDialogInAuthorizationActivityHelper(
    private val onMailSignUpClick: () -> Unit,
    private val onGoogleSignUpClick: () -> Unit,
) {

    private var dialogState: MutableState<Boolean>? = null

    fun showDialog(composeView: ComposeView) {
        // Disposes the composition when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // Null on the first call, so this only affects repeat calls.
        dialogState?.value = true

        composeView.setContent {
            dialogState = cremember(true)

            // The dialog stays composed only while the flag is true.
            if (dialogState!!.value) {
                SignUpWithOrganisationDialog(
                    dialogState!!,
                    null,
                    onMailSignUpClick,
                    onGoogleSignUpClick
                )
            }
        }
    }
}
