/*
 * Copies each emitted Boolean into the view model's _isUserJoined, so the latest emission wins.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.FlowCollector

internal class JoinedFlagCollector(
    private val viewModel: ChannelPageViewModelImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._isUserJoined = value
    }
}
