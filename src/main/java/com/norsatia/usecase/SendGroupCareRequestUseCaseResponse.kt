/*
 * Fail means karma forbids the request, and Success holds its id and a low-karma flag.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

sealed interface SendGroupCareRequestUseCaseResponse : Model.Domain {
    object Fail : SendGroupCareRequestUseCaseResponse

    data class Success(val isKarmaLow: Boolean, val requestId: String) :
        SendGroupCareRequestUseCaseResponse
}
