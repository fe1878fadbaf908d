/*
 * Acceptance outcome: Success flags a karma warning, and Fail means the karma check forbade
 * acceptance.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

sealed interface AcceptChildrenPlaydateInvitationUseCaseResponse : Model.Domain {
    data class Success(val isKarmaLow: Boolean) : AcceptChildrenPlaydateInvitationUseCaseResponse
    object Fail : AcceptChildrenPlaydateInvitationUseCaseResponse
}
