/*
 * A suspending callback run with the answer to a playdate invitation decline: it shows an alert
 * and then refreshes the pending list.
 */
package com.norsatia.viewmodels

import com.norsatia.usecase.AnswerPlaydateInvitationUseCaseResponse

/**
 * Handles decline playdate invitation.
 * @param viewModel The view model.
 * */
class DeclineInvitationHandler(
    private val viewModel: PendingRequestsViewModel,
) : suspend (AnswerPlaydateInvitationUseCaseResponse) -> Unit {
    /**
     * Called on user decline a playdate invitation.
     * @param response The response wrapper.
     */
    override suspend fun invoke(response: AnswerPlaydateInvitationUseCaseResponse) {
        // The response is never inspected; any value passed in leads to this same alert followed
        // by a refresh.
        viewModel.showAlert(218)
        viewModel.refresh()
    }
}
