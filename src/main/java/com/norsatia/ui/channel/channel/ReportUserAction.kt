/*
 * Wraps reporting a user as a no-argument callback that runs the repository call in the view
 * model's coroutine scope.
 */
package com.norsatia.ui.channel.channel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ReportUserAction(
    private val viewModel: ChannelPageViewModelImpl,
    private val userId: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.userRepository.reportUser(userId)
        }
    }
}
