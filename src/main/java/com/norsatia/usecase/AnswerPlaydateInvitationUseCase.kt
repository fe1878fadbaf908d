/*
 * Answers a playdate invitation by splitting the chosen child ids between two injected use cases,
 * one that accepts and one that denies. run picks exactly one case: nothing selected, at least one
 * accepted child, or only denied children. The last case needs hasVerifiedForLeaving, so a caller
 * first gets a confirmation response and then resends the request with the flag set true.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap

import javax.inject.Inject

class AnswerPlaydateInvitationUseCase @Inject constructor(
    private val acceptChildrenPlaydateInvitationUseCase: AcceptChildrenPlaydateInvitationUseCase,
    private val denyChildrenPlaydateInvitationUseCase: DenyChildrenPlaydateInvitationUseCase
) : AbsUseCase.Basic<
    AnswerPlaydateInvitationUseCaseRequest,
    AnswerPlaydateInvitationUseCaseResponse
> {

    override suspend fun run(
        request: AnswerPlaydateInvitationUseCaseRequest
    ): ResultWrap<AnswerPlaydateInvitationUseCaseResponse> = when {
        // With both lists empty, neither injected use case is called and the result is a plain
        // NoChildrenSelected success.
        request.childrenIdsAccept.isEmpty() && request.childrenIdsDeny.isEmpty() -> {
            ResultWrap.Success(
                AnswerPlaydateInvitationUseCaseResponse.NoChildrenSelected
            )
        }

        // For mixed answers, such as accept [a] and deny [b], b is denied first and a is accepted
        // afterwards, and the returned result is the one from accept.
        request.childrenIdsAccept.isNotEmpty() -> {
            with(request.childrenIdsDeny) {
                if (isNotEmpty()) {
                    deny(
                        playdateId = request.playdateId,
                        childrenIds = this
                    )
                }
            }
            accept(request)
        }

        // only denied children remain
        else -> {
            // Denying every child means leaving the playdate, so a call with the default false
            // only asks for confirmation, and a repeat with true carries out the deny.
            when (request.hasVerifiedForLeaving) {
                false -> ResultWrap.Success(
                    AnswerPlaydateInvitationUseCaseResponse.ConfirmLeaveBecauseOfAllDeniedChildren
                )

                true -> deny(
                    playdateId = request.playdateId,
                    childrenIds = request.childrenIdsDeny
                )
            }
        }
    }

    // Forwards karma and the playdate's start and end seconds along with the accepted ids, then
    // maps Fail to FailNoKarma and copies isKarmaLow on Success.
    private suspend fun accept(
        request: AnswerPlaydateInvitationUseCaseRequest
    ) = acceptChildrenPlaydateInvitationUseCase.run(
        AcceptChildrenPlaydateInvitationUseCaseRequest(
            currentKarma = request.currentKarma,
            timeStartSeconds = request.timeStartSeconds,
            timeEndSeconds = request.timeEndSeconds,
            playdateId = request.playdateId,
            childrenIds = request.childrenIdsAccept
        )
    ).mapResponse { data ->
        when (data) {
            AcceptChildrenPlaydateInvitationUseCaseResponse.Fail -> AnswerPlaydateInvitationUseCaseResponse.FailNoKarma

            is AcceptChildrenPlaydateInvitationUseCaseResponse.Success -> AnswerPlaydateInvitationUseCaseResponse.Success(
                isKarmaLow = data.isKarmaLow
            )
        }
    }

    // The mapping lambda ignores the deny use case's response value, so every mapped deny becomes
    // DeclinedPlaydate.
    private suspend fun deny(
        playdateId: String,
        childrenIds: List<String>
    ): ResultWrap<AnswerPlaydateInvitationUseCaseResponse.DeclinedPlaydate> = denyChildrenPlaydateInvitationUseCase.run(
        DenyChildrenPlaydateInvitationUseCaseRequest(
            playdateId = playdateId,
            childrenIds = childrenIds
        )
    ).mapResponse { AnswerPlaydateInvitationUseCaseResponse.DeclinedPlaydate }
}
