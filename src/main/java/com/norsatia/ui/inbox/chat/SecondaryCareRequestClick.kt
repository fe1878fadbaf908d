/*
 * Handles the secondary button of a care request according to its current decision.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.data.model.CareRequestDecision

internal suspend fun secondaryCareRequestClick(viewModel: ChatViewModel, careRequest: ChatMessageUi.CareRequest) {
    when (careRequest.decision) {
        // An unanswered request is declined directly.
        CareRequestDecision.NOT_RESPONDED -> {
            viewModel.careRequestAction(careRequestId = careRequest.requestId, isAccept = false)
        }
        else -> {
            viewModel.buildBottomDialog(careRequestId = careRequest.requestId)
        }
    }

}
