/*
 * Outcome of a care request: Fail when karma forbids it, otherwise Success flagging low karma.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

sealed interface SendCareRequestUseCaseResponse : Model.Domain {

    object Fail : SendCareRequestUseCaseResponse

    data class Success(
        val isKarmaLow: Boolean
    ) : SendCareRequestUseCaseResponse
}
