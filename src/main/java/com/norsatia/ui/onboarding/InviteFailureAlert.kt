/*
 * Shows an onboarding alert for a failed invite, choosing the alert by the error body's code.
 */
package com.norsatia.ui.onboarding

import com.norsatia.core.ResultWrap
import kotlinx.coroutines.CoroutineScope

class InviteFailureAlert(
    private val err: ResultWrap.Failure,
    private val model: OnboardingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any other code, or a null error body, gets alert 100 with the correlation id, or an
        // empty string if that id is null.
        when (err.errorBody?.code) {
            "ALREADY_INVITED" -> model.showAlert(259)
            "ALREADY_FRIEND" -> model.showAlert(260)
            else -> model.showAlert(
                100,
                messageParams = arrayOf(err.xCorrelationId.orEmpty())
            )
        }
    }
}
