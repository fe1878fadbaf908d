/*
 * Possible join outcomes: Success carrying a low-karma flag, or the Fail and Unverified
 * singletons.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

interface JoinEventUseCaseResponse : Model.Domain {
    data class Success(val isKarmaLow: Boolean) : JoinEventUseCaseResponse
    object Fail : JoinEventUseCaseResponse
    object Unverified : JoinEventUseCaseResponse
}
