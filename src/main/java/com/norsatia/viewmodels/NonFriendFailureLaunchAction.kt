/*
 * Starts a further coroutine in viewModelScope that runs NonFriendFailureAlertAction, so invoke
 * returns without waiting for the alert; the passed scope is unused.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NonFriendFailureLaunchAction(
    private val viewModel: OrganisationMembersViewModel,
    private val userName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch {
            NonFriendFailureAlertAction(viewModel, userName)(this)
        }
    }
}
