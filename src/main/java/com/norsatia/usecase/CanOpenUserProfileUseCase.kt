/*
 * Decides synchronously whether a profile may be opened from two roles and a network flag,
 * returning the answer wrapped as a success.
 */
package com.norsatia.usecase

import com.norsatia.constants.Constants
import com.norsatia.core.ResultWrap
import javax.inject.Inject

class CanOpenUserProfileUseCase @Inject constructor() :
    AbsUseCase.BasicNonSuspend<CanOpenUserProfileRequest, CanOpenUserProfileResponse> {

    override fun invoke(request: CanOpenUserProfileRequest): ResultWrap<CanOpenUserProfileResponse> {
        // A support user on either side can always open the profile
        val isMySupport = request.myRole == Constants.SUPPORT_USER_ROLE
        val isOtherSupport = request.otherUserRole == Constants.SUPPORT_USER_ROLE
        // Two non-support roles with the other user outside the network give false; any one true
        // condition gives true.
        val canOpen = isMySupport || isOtherSupport || request.isOtherUserInNetwork

        return ResultWrap.Success(CanOpenUserProfileResponse(canOpen = canOpen))
    }
}
