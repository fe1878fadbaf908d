/*
 * Blocks or unblocks the profile's user, depending on their current block state.
 */
package com.norsatia.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun UserProfilePageViewModel.toggleUserBlock(isBlocked: Boolean) {
    if (!isBlocked) {
        // Blocking is only done after the user confirms the alert
        showAlert(
            115,
            onActionClick = {
                viewModelScope.launch {
                    userRepository.blockUser(userId)
                    _refreshChannel.send(Unit)
                }
            },
        )
    } else {
        // Unblocking needs no confirmation and runs in the caller's coroutine; both paths send on
        // the refresh channel afterwards.
        userRepository.unblockUser(userId)
        _refreshChannel.send(Unit)
    }
}
