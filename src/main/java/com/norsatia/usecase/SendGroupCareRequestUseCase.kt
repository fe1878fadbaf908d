/*
 * Sends a group care request only after a karma check. It works out the event length in minutes
 * and the number of children, then asks the karma use case for a verdict. On ALLOWED or WARNING it
 * creates the request through the repository. FORBIDDEN returns a Success holding Fail. A Loading
 * or Success result from the repository is rewrapped with the new request id and whether karma was
 * low.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import com.norsatia.repositories.CareRequestsRepo
import javax.inject.Inject

class SendGroupCareRequestUseCase @Inject constructor(
    private val checkIfAllowedByKarmaUseCase: CheckIfAllowedByKarmaUseCase,
    private val careRequestsRepo: CareRequestsRepo
) : AbsUseCase.Basic<SendGroupCareRequestUseCaseRequest, SendGroupCareRequestUseCaseResponse> {
    override suspend fun run(
        request: SendGroupCareRequestUseCaseRequest
    ): ResultWrap<SendGroupCareRequestUseCaseResponse> {
        // Duration is cut to whole minutes, so start 0 and end 5430 seconds gives 5430 / 60 = 90.
        // The verdict is unwrapped with !!, so a missing value throws.
        val checkAllowedResponse = checkIfAllowedByKarmaUseCase.invoke(
            CheckIfAllowedByKarmaRequest(
                currentKarma = request.currentKarma,
                eventDurationMinutes = (request.timeEndSeconds - request.timeStartSeconds).toInt() / 60,
                childrenInvolved = request.childrenIds.size
            )
        ).get()!!

        val requestResult = when (checkAllowedResponse) {
            CheckIfAllowedByKarmaResponse.ALLOWED, CheckIfAllowedByKarmaResponse.WARNING -> {
                careRequestsRepo.createGroupCareRequest(
                    groupId = request.groupId,
                    childrenIds = request.childrenIds,
                    timeStartSeconds = request.timeStartSeconds,
                    timeEndSeconds = request.timeEndSeconds
                )
            }

            CheckIfAllowedByKarmaResponse.FORBIDDEN -> return ResultWrap.Success(SendGroupCareRequestUseCaseResponse.Fail)
        }

        val isLowKarma = checkAllowedResponse == CheckIfAllowedByKarmaResponse.WARNING
        return when (requestResult) {
            is ResultWrap.Loading -> ResultWrap.Loading(
                SendGroupCareRequestUseCaseResponse.Success(
                    isKarmaLow = isLowKarma,
                    requestId = requestResult.data!!
                )
            )

            is ResultWrap.Success -> ResultWrap.Success(
                SendGroupCareRequestUseCaseResponse.Success(
                    isKarmaLow = isLowKarma,
                    requestId = requestResult.data!!
                )
            )

            else -> {
                // Any other repository state is passed on through an unchecked cast, so its data
                // is not turned into a response.
                requestResult as ResultWrap<SendGroupCareRequestUseCaseResponse>
            }
        }

    }
}
