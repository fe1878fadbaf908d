/*
 * Handles the reply to a friend request. On success it launches NonFriendSuccessAction in
 * viewModelScope. On code 400 it launches NonFriendFailureLaunchAction, and both actions get the
 * user name.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.api.ApiCallBack
import com.norsatia.models.Responses.NoServerResponse
import kotlinx.coroutines.launch

class FriendRequestCallback(
    private val viewModel: OrganisationMembersViewModel,
    private val userName: String
) : ApiCallBack<NoServerResponse>() {
    override fun onSuccess(response: NoServerResponse) {
        viewModel.viewModelScope.launch {
            NonFriendSuccessAction(viewModel, userName)(this)
        }
    }

    override fun onFailure(code: Int) {
        super.onFailure(code)
        // Only 400 gets handling here; any other code gets nothing beyond super.onFailure.
        when (code) {
            400 -> {
                viewModel.viewModelScope.launch {
                    NonFriendFailureLaunchAction(viewModel, userName)(this)
                }
            }
        }
    }
}
