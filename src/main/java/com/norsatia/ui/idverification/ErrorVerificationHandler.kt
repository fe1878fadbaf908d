/*
 * Handles an inquiry error by setting the shared dialog state to null, so the dialog closes.
 */
package com.norsatia.ui.idverification

import androidx.compose.runtime.MutableState
import com.jalrador.sdk2.inquiry.InquiryResponse

internal class ErrorVerificationHandler(
    private val dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
) : (InquiryResponse.Error) -> Unit {
    /**
     * The error payload is never read.
     */
    override fun invoke(error: InquiryResponse.Error) {
        dialogState.value = null
    }
}
