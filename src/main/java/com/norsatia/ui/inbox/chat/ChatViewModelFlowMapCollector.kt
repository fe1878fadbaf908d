/*
 * Sits between upstream and a downstream collector, rewriting the list of each incoming pair
 * through the view model before forwarding it.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.data.model.ChatMessageDomain
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelFlowMapCollector(
    private val downstream: FlowCollector<Pair<List<ChatMessageDomain>, Boolean>>,
    private val viewModel: ChatViewModel
) : FlowCollector<Pair<List<ChatMessageDomain>, Boolean>> {
    override suspend fun emit(value: Pair<List<ChatMessageDomain>, Boolean>) {
        // Only the list goes through addTimestamps; the Boolean passes through unchanged.
        downstream.emit(value.let { Pair(viewModel.addTimestamps(it.first), it.second) })
    }
}
