/*
 * Wraps an untyped upstream flow so that each collector receives the message list readMessages
 * returns for each item.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.data.model.ChatMessageDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesFlow(
    private val upstream: Flow<Any?>,
    private val model: ChatViewModel
) : Flow<List<ChatMessageDomain>> {
    override suspend fun collect(collector: FlowCollector<List<ChatMessageDomain>>) {
        // The same model instance is shared by every collection.
        val collector = MessagesCollector<Any?>(collector, model)
        upstream.collect(collector)
    }
}
