/*
 * Shows the alert with id 300 after an invitation answer, but only when that answer reports low
 * karma; otherwise it does nothing.
 */
package com.norsatia.ui.playdates.playdate.vm

import androidx.lifecycle.viewModelScope
import com.norsatia.usecase.AnswerPlaydateInvitationUseCaseResponse
import kotlinx.coroutines.launch

internal class ChildrenSelectionKarmaAlert(private val response: AnswerPlaydateInvitationUseCaseResponse,
                                           private val viewModel: PlaydateInfoViewModel) : Launch {

    override fun invoke() {
        // The response is read as Success, and its karma flag alone decides whether the alert
        // appears.
        if ((response as AnswerPlaydateInvitationUseCaseResponse.Success).isKarmaLow) {
            viewModel.viewModelScope.launch { viewModel.showAlert(300) }
        }
    }
}
