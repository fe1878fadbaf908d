/*
 * Describes the answer to a care request, either accept or deny. The group form also carries
 * groupId, and the private form carries only the shared fields.
 */
package com.norsatia.usecase.chat

import com.norsatia.core.Model

/**
 * Sealed, so a when over GroupCareRequest and PrivateCareRequest is exhaustive, and callers can
 * read careRequestId and accept without checking the subtype.
 */
sealed class AnswerCareRequestUseCaseRequest(
    open val careRequestId: String,
    open val accept: Boolean
) : Model.Domain {
    data class GroupCareRequest(
        val groupId: String,
        override val careRequestId: String,
        override val accept: Boolean
    ) : AnswerCareRequestUseCaseRequest(careRequestId, accept)

    data class PrivateCareRequest(
        override val careRequestId: String,
        override val accept: Boolean
    ) : AnswerCareRequestUseCaseRequest(careRequestId, accept)
}
