/*
 * Handles a tap on a user by loading that user and asking a use case whether the current user's
 * role may open their profile. If it may, the full profile opens. If not, a summary dialog shows
 * the user's check badges, the invite state and an optional check date.
 */
package com.norsatia.ui.channel.channel

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norsatia.data.Data
import com.norsatia.helpers.NavigationHelper
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.models.asIUser
import com.norsatia.ui.commfinder.CommunityFinderUserDialogFragment
import com.norsatia.usecase.CanOpenUserProfileRequest
import com.norsatia.utils.DateUtil

internal suspend fun ChannelPageViewModelImpl.handleUserClick(
    userId: String,
    context: Context,
    fragmentManager: FragmentManager,
) {
    // Returns early when the repository yields no response or the response has no user.
    var userResponse = userRepository.getUser(userId).get()
    if (userResponse?.user == null) {
        // Nothing to show when the user can't be loaded
        return
    }
    // Decides using both roles and whether the other user is in the general network.
    val usecaseResponse = canOpenUserProfileUseCase(
        CanOpenUserProfileRequest(
            myRole = Data.currentUser.role,
            otherUserRole = userResponse.user.role,
            isOtherUserInNetwork = userResponse.user.isInGeneralNetwork,
        )
    ).get()!!

    if (usecaseResponse.canOpen) {
        NavigationHelper.toUserProfile(context, userId)
    } else {
        // The dialog is shown through the given fragment manager with no tag.
        CommunityFinderUserDialogFragment.createInstance(
            user = userResponse.user.asIUser(),
            hasBackgroundCheck = userResponse.user.isBackgroundCheckStatusSuccess(),
            hasIdentityCheck = userResponse.user.isIdVerificationStatusSuccess(),
            badgeDateLabel = userResponse.user.idVerification?.bgCheckDate?.let {
                // Parses the background check date in the pattern with milliseconds and rewrites
                // it as month/day/year. If the date is absent or doesn't parse, the label is null.
                DateUtil.getDate(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )?.let { date ->
                    DateUtil.getStringOf(date, "MM/dd/yyyy")
                }
            },
            requestSent = userResponse.user.isInvited,
        ).show(fragmentManager, null)
    }
}
