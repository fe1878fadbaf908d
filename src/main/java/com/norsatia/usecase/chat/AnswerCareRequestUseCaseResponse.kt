/*
 * Result of answering a care request: Accepted carries karma and the requester's parent name,
 * while Denied is a single object with no data.
 */
package com.norsatia.usecase.chat

import com.norsatia.core.Model

sealed interface AnswerCareRequestUseCaseResponse : Model.Domain {
    data class Accepted(val karma: Double, val requesterParentName: String) :
        AnswerCareRequestUseCaseResponse
    object Denied : AnswerCareRequestUseCaseResponse
}
