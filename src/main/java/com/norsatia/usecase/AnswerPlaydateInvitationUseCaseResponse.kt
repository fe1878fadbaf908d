/*
 * Lists the outcomes of answering an invitation; ConfirmLeaveBecauseOfAllDeniedChildren tells the
 * caller to resend with hasVerifiedForLeaving set true.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

sealed interface AnswerPlaydateInvitationUseCaseResponse : Model.Domain {

    object NoChildrenSelected : AnswerPlaydateInvitationUseCaseResponse

    data class Success(
        val isKarmaLow: Boolean
    ) : AnswerPlaydateInvitationUseCaseResponse

    /**
     * Returned when the accept use case answers Fail.
     */
    object FailNoKarma : AnswerPlaydateInvitationUseCaseResponse

    object DeclinedPlaydate : AnswerPlaydateInvitationUseCaseResponse

    object ConfirmLeaveBecauseOfAllDeniedChildren : AnswerPlaydateInvitationUseCaseResponse
}
