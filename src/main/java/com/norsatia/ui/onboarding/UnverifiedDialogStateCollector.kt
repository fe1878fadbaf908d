/*
 * Stores each emitted ID screening dialog type into a Compose state so that readers recompose. The
 * latest emission overwrites earlier ones, and this collector only writes non-null values.
 */
package com.norsatia.ui.onboarding

import androidx.compose.runtime.MutableState
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import kotlinx.coroutines.flow.FlowCollector

private class UnverifiedDialogStateCollector(
    private val state: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
) : FlowCollector<IdScreeningPopupVerificationDialogTypeUi> {
    override suspend fun emit(value: IdScreeningPopupVerificationDialogTypeUi) {
        state.value = value
    }
}
