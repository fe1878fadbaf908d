/*
 * A zero-argument action that sets the shared dialog state to null, dismissing any selected dialog
 * type.
 */
package com.norsatia.ui.idverification

import androidx.compose.runtime.MutableState

private class DismissDialogAction(
    private val dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = null
    }
}
