/*
 * Opens a member's profile either by navigating to it or by showing a community-finder dialog. The
 * choice comes from canOpenUserProfileUseCase, which gets the current user's role, the member's
 * role and whether the member is in network.
 */
package com.norsatia.ui.inbox

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norsatia.api.impls.UserResponse
import com.norsatia.data.Data
import com.norsatia.helpers.NavigationHelper
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.models.asIUser
import com.norsatia.ui.commfinder.CommunityFinderUserDialogFragment
import com.norsatia.usecase.CanOpenUserProfileRequest
import com.norsatia.usecase.CanOpenUserProfileResponse
import com.norsatia.utils.DateUtil

suspend fun GenericEventViewModel.openUserProfile(memberId: String, context: Context, fragmentManager: FragmentManager) {
    // If get() yields null or the response has no user, nothing is shown.
    userRepository.getUser(memberId).get()?.let { response: UserResponse ->
        response.user?.let { user ->
            val canOpenUserProfileRequest = CanOpenUserProfileRequest(
                Data.currentUser.role,
                user.role,
                user.isInGeneralNetwork || user.in_network
            )
            val canOpenUserProfileResult: CanOpenUserProfileResponse =
                canOpenUserProfileUseCase(canOpenUserProfileRequest).get()!!
            if (canOpenUserProfileResult.canOpen) {
                NavigationHelper.toUserProfile(context, memberId)
            } else {
                // A background-check date is reformatted from the timestamp pattern to MM/dd/yyyy.
                // A missing date, or one getDate returns null for, is passed as null.
                CommunityFinderUserDialogFragment.createInstance(
                    user.asIUser(),
                    user.isBackgroundCheckStatusSuccess(),
                    user.isIdVerificationStatusSuccess(),
                    user.idVerification?.bgCheckDate?.let { DateUtil.getDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")?.let { dateResult -> DateUtil.getStringOf(dateResult, "MM/dd/yyyy") } },
                    user.isInvited
                ).show(fragmentManager, null)
            }
        }
    }
}
