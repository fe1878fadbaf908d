package com.norsatia.usecase

import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationNA
import com.norsatia.helpers.isIdVerificationStatusFail
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.helpers.isSupportUser
import com.norsatia.models.User
import javax.inject.Inject

class GetUserVerificationStatus @Inject constructor() : AbsUseCase.BasicNonSuspendRaw<User, CurrentTrustPlusStateDomain> {
    override fun invoke(user: User): CurrentTrustPlusStateDomain {
        // Support users skip every check below and always count as verified.
        if (user.isSupportUser()) return CurrentTrustPlusStateDomain.Success

        val isAddrExists = user.address?.latitude != null && user.address?.longitude != null

        // Requires both coordinates plus the state "New York" in the "United States"; only these
        // users need a background check.
        val isNY = isAddrExists && user.addressComponents?.country == "United States" &&
                user.addressComponents?.administrativeAreaLevel1 == "New York"

        val isIdVerificationStatusSuccess = user.isIdVerificationStatusSuccess()

        // Branch order matters: NA and failed id states win before the address test is reached.
        val state = when {
            /**
             * id not verified for sure
             */
            user.isIdVerificationNA() -> {
                CurrentTrustPlusStateDomain.Unverified
            }

            /**
             * id verification failed for sure
             */
            user.isIdVerificationStatusFail() -> {
                CurrentTrustPlusStateDomain.Failed
            }

            isNY -> {
                val isBgSuccess = user.isBackgroundCheckStatusSuccess()

                // For these users a passed id check alone gives Pending until the background check
                // succeeds.
                when {
                    /**
                     * user verified and bg check completed
                     */
                    isIdVerificationStatusSuccess && isBgSuccess -> {
                        CurrentTrustPlusStateDomain.Success
                    }

                    /**
                     * user verified but bg still pending
                     */
                    isIdVerificationStatusSuccess && !isBgSuccess -> {
                        CurrentTrustPlusStateDomain.Pending
                    }

                    else -> {
                        CurrentTrustPlusStateDomain.Unverified
                    }
                }
            }

            // user from other states who passed other verification
            isIdVerificationStatusSuccess -> {
                CurrentTrustPlusStateDomain.Success
            }

            else -> {
                CurrentTrustPlusStateDomain.Unverified
            }
        }

        return state
    }
}
