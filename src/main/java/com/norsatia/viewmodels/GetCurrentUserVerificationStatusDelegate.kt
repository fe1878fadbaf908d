/*
 * Reports the verification status for whatever user Data.currentUser holds, by passing that user
 * to the injected GetUserVerificationStatus.
 */
package com.norsatia.viewmodels

import com.norsatia.data.Data
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.usecase.GetUserVerificationStatus
import javax.inject.Inject

class GetCurrentUserVerificationStatusDelegate @Inject constructor(
    private val getUserVerificationStatus: GetUserVerificationStatus
) : IGetCurrentUserVerificationStatusDelegate {
    /**
     * Data.currentUser is read again on every call, so the result follows later changes to it.
     */
    override fun getUserVerificationStatus(): CurrentTrustPlusStateDomain =
        getUserVerificationStatus(Data.currentUser)
}
