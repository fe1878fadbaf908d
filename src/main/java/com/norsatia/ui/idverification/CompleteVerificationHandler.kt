/*
 * When an inquiry completes, this handler passes its inquiry ID to the supplied callback and then
 * clears the shared dialog state.
 */
package com.norsatia.ui.idverification

import androidx.compose.runtime.MutableState
import com.jalrador.sdk2.inquiry.InquiryResponse

internal class CompleteVerificationHandler(
    private val onCompleteVerification: (String) -> Unit,
    private val dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
) : (InquiryResponse.Complete) -> Unit {
    override fun invoke(completed: InquiryResponse.Complete) {
        onCompleteVerification(completed.inquiryId)
        // This runs after the callback, so the callback still sees the dialog state from before
        // completion.
        dialogState.value = null
    }
}
