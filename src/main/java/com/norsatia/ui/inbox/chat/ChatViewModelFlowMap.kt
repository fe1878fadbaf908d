/*
 * Wraps an upstream flow of message lists paired with a flag, so each pair reaches the collector
 * with its list replaced by the view model's timestamped version.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.data.model.ChatMessageDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelFlowMap(
    private val upstream: Flow<Pair<List<ChatMessageDomain>, Boolean>>,
    private val viewModel: ChatViewModel
) : Flow<Pair<List<ChatMessageDomain>, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<ChatMessageDomain>, Boolean>>) {
        // Each call to collect starts its own collection of upstream, through a new wrapping
        // collector.
        upstream.collect(ChatViewModelFlowMapCollector(collector, viewModel))
    }
}
