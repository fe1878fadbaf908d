/*
 * A no-argument action that reads the low-karma flag from a successful playdate answer and, when
 * it is set, shows an alert from the view model's scope.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.usecase.AnswerPlaydateInvitationUseCaseResponse
import kotlinx.coroutines.launch

/**
 * Handles answer playdate response.
 * @param response The response of the playdate invitation.
 * @param viewModel The view model.
 * */
class KarmaLowAlertAction(
    private val response: AnswerPlaydateInvitationUseCaseResponse,
    private val viewModel: PendingRequestsViewModel,
) : () -> Unit {
    override fun invoke() {
        // Check if karma is low.
        val successResponse = (response as AnswerPlaydateInvitationUseCaseResponse.Success)
        val isKarmaLow = successResponse.isKarmaLow
        if (isKarmaLow) {
            // Show karma low alert.
            viewModel.viewModelScope.launch {
                viewModel.showAlert(300)
            }
        }
    }
}
