/*
 * Answers a group care request through the view model's use case, then refreshes the view model's
 * care requests.
 */
package com.norsatia.viewmodels

import com.norsatia.core.ResultWrap
import com.norsatia.usecase.chat.AnswerCareRequestUseCaseRequest

private suspend fun answerCareRequestAndRefresh(
    model: GroupPageViewModel,
    groupId: String,
    careRequestId: String
) {
    // Builds the request from the group id, the care request id and a fixed false flag.
    val params = AnswerCareRequestUseCaseRequest.GroupCareRequest(
        groupId,
        careRequestId,
        false
    )
    val careRequestResult = model.answerCareRequestUseCase.run(params)
    if (careRequestResult is ResultWrap.Success) {
        careRequestResult.data
        model.updateCareRequests()
    }
    // This refresh runs for every outcome, including a failed answer.
    model.updateCareRequests()
}
