/*
 * Handles an inquiry cancellation by setting the shared dialog state to null, so no dialog type
 * stays selected.
 */
package com.norsatia.ui.idverification

import androidx.compose.runtime.MutableState
import com.jalrador.sdk2.inquiry.InquiryResponse

internal class CancelVerificationHandler(
    private val dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
) : (InquiryResponse.Cancel) -> Unit {
    /**
     * The cancellation payload is never read.
     */
    override fun invoke(cancelled: InquiryResponse.Cancel) {
        dialogState.value = null
    }
}
