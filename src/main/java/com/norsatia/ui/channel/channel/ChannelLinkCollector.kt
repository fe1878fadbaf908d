/*
 * Copies each emitted String into the view model's _channelLink, so the latest emission wins.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.FlowCollector

internal class ChannelLinkCollector(
    private val viewModel: ChannelPageViewModelImpl
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel._channelLink = value
    }
}
