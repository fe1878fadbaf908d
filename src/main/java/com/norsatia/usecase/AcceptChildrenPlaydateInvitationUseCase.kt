/*
 * Accepts a playdate invitation for several children, gated by a karma check that runs first. Only
 * an ALLOWED or WARNING verdict reaches the repository, whose result becomes a Success flagging
 * any warning.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import com.norsatia.repositories.PlaydatesRepository
import javax.inject.Inject

class AcceptChildrenPlaydateInvitationUseCase @Inject constructor(
    private val checkIfAllowedByKarmaUseCase: CheckIfAllowedByKarmaUseCase,
    private val playdatesRepository: PlaydatesRepository
) : AbsUseCase.Basic<AcceptChildrenPlaydateInvitationUseCaseRequest, AcceptChildrenPlaydateInvitationUseCaseResponse> {
    override suspend fun run(request: AcceptChildrenPlaydateInvitationUseCaseRequest): ResultWrap<AcceptChildrenPlaydateInvitationUseCaseResponse> {
        val allowedByKarmaResponse =
            checkIfAllowedByKarmaUseCase(
                CheckIfAllowedByKarmaRequest(
                    currentKarma = request.currentKarma,
                    eventDurationMinutes = (request.timeEndSeconds - request.timeStartSeconds).toInt() / 60,
                    childrenInvolved = request.childrenIds.size
                )
            ).get()!!

        val resp = when (allowedByKarmaResponse) {
            CheckIfAllowedByKarmaResponse.ALLOWED, CheckIfAllowedByKarmaResponse.WARNING -> playdatesRepository.acceptPlaydate(
                playdateId = request.playdateId,
                childrenIds = request.childrenIds
            )

            CheckIfAllowedByKarmaResponse.FORBIDDEN -> {
                // A refusal returns early as a Success wrapping Fail, so callers see a declined
                // acceptance and not an error.
                return ResultWrap.Success(AcceptChildrenPlaydateInvitationUseCaseResponse.Fail)
            }
        }

        return resp.mapResponse {
            // isKarmaLow is true only for a WARNING verdict.
            AcceptChildrenPlaydateInvitationUseCaseResponse.Success(allowedByKarmaResponse == CheckIfAllowedByKarmaResponse.WARNING)
        }
    }
}
