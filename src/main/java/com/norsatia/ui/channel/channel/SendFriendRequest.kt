/*
 * Sends a friend request through the shared friends repository and shows a success alert naming
 * the invitee. Because the alert helper suspends, the callback result is moved into the view
 * model's coroutine scope.
 */
package com.norsatia.ui.channel.channel

import androidx.lifecycle.viewModelScope
import com.norsatia.api.ApiCallBack
import com.norsatia.models.Responses.NoServerResponse
import com.norsatia.repositories.FriendsRepository
import kotlinx.coroutines.launch

internal fun ChannelPageViewModelImpl.friendRequestSend(userId: String, userName: String) {
    FriendsRepository.getInstance()
        .sendFriendRequest(
            userId,
            object : ApiCallBack<NoServerResponse>() {
                override fun onSuccess(result: NoServerResponse) {
                    sendFriendRequestShowSuccessMessage(userName)
                }

                override fun onFailure(errorCode: Int) {
                    // Base failure handling runs for every error code, including 400. Codes other
                    // than 400 show no alert here.
                    super.onFailure(errorCode)
                    // A 400 response is treated as a successful invite as well
                    if (errorCode == 400) {
                        sendFriendRequestShowSuccessMessage(userName)
                    }
                }
            },
        )
}

/**
 * Launches in the view model's scope so the alert can be shown from a non-suspending callback.
 */
private fun ChannelPageViewModelImpl.sendFriendRequestShowSuccessMessage(inviteeName: String) {
    viewModelScope.launch {
        showSuccessMessageAlert(inviteeName)
    }
}
