/*
 * Sends a care request only when karma allows it. The duration is found from the start and end
 * seconds and passed, with the current karma and the child count, to the karma check. FORBIDDEN
 * returns a successful Fail at once, without calling the repository. ALLOWED and WARNING send the
 * request, log analytics on success, and map the repository result. That mapped result is Success
 * or Loading carrying isKarmaLow, which is set for WARNING.
 */
package com.norsatia.usecase

import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.models.SendCareRequestResponseData
import com.norsatia.repositories.CareRequestsRepo
import javax.inject.Inject

class SendCareRequestUseCase @Inject constructor(
    private val checkIfAllowedByKarmaUseCase: CheckIfAllowedByKarmaUseCase,
    private val careRequestsRepo: CareRequestsRepo,
    private val analytics: AppAnalytics
) : AbsUseCase.Basic<SendCareRequestUseCaseRequest, SendCareRequestUseCaseResponse> {

    override suspend fun run(request: SendCareRequestUseCaseRequest): ResultWrap<SendCareRequestUseCaseResponse> {
        val durationInSeconds = request.timeEndSeconds - request.timeStartSeconds
        // Integer division truncates partial minutes, so 150 seconds becomes 2 minutes.
        val durationInMinutes = (durationInSeconds.toInt()) / 60
        val checkKarmaRequest = CheckIfAllowedByKarmaRequest(
            currentKarma = request.currentKarma,
            eventDurationMinutes = durationInMinutes,
            childrenInvolved = request.childrenIds.size
        )

        // The karma result must carry data, because a null value throws here.
        val isKarmaAllowedResponse = checkIfAllowedByKarmaUseCase.invoke(request = checkKarmaRequest).get()!!

        val sendCareRequestResponse = when (isKarmaAllowedResponse) {
            CheckIfAllowedByKarmaResponse.ALLOWED, CheckIfAllowedByKarmaResponse.WARNING -> {
                careRequestsRepo.sendCareRequest(
                    receivers = request.careRequestReceivers,
                    childrenIds = request.childrenIds,
                    timeStartSeconds = request.timeStartSeconds,
                    timeEndSeconds = request.timeEndSeconds,
                    durationSeconds = durationInSeconds.toInt()
                )
            }

            // A refusal is returned as Success(Fail), not as an error, so callers must inspect the
            // payload; no request is sent and no event is logged.
            CheckIfAllowedByKarmaResponse.FORBIDDEN -> return ResultWrap.Success(SendCareRequestUseCaseResponse.Fail)
        }

        sendAnalyticsOnSuccess(
            sendCareRequestResponse = sendCareRequestResponse,
            isFromList = request.isFromList
        )

        // The repository's Error is passed through unchanged. Loading keeps the same karma flag as
        // Success.
        return when (sendCareRequestResponse) {
            is ResultWrap.Success -> ResultWrap.Success(
                SendCareRequestUseCaseResponse.Success(isKarmaLow = isKarmaAllowedResponse == CheckIfAllowedByKarmaResponse.WARNING)
            )

            is ResultWrap.Error -> sendCareRequestResponse

            is ResultWrap.Loading -> ResultWrap.Loading(
                SendCareRequestUseCaseResponse.Success(isKarmaLow = isKarmaAllowedResponse == CheckIfAllowedByKarmaResponse.WARNING)
            )
        }
    }

    /**
     * Logs the care-requested event only for a successful send, tagged with whether it came from
     * the list.
     */
    private fun sendAnalyticsOnSuccess(sendCareRequestResponse: ResultWrap<SendCareRequestResponseData>, isFromList: Boolean) {
        if (sendCareRequestResponse is ResultWrap.Success) {
            sendCareRequestResponse.data
            analytics.logEvent(
                AnalyticsEvent.CareRequested(isFromList)
            )
        }
    }
}
