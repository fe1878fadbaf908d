/*
 * Contract with one method that takes no arguments and returns a CurrentTrustPlusStateDomain.
 */
package com.norsatia.viewmodels

import com.norsatia.usecase.CurrentTrustPlusStateDomain

interface IGetCurrentUserVerificationStatusDelegate {
    fun getUserVerificationStatus(): CurrentTrustPlusStateDomain
}
