/*
 * A flow collector that writes each emitted value into the shared dialog state, replacing whatever
 * was there.
 */
package com.norsatia.ui.idverification

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class DialogStateCollector<T>(
    private val dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The target type is nullable, so an emitted null clears the dialog.
        dialogState.value = value as IdScreeningPopupVerificationDialogTypeUi?
    }
}
