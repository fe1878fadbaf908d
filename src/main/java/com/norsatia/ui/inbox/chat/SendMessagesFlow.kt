/*
 * Wraps an untyped upstream flow so that each collector receives a message list for every item,
 * possibly empty.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.data.model.ChatMessageDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendMessagesFlow(
    private val upstream: Flow<Any?>
) : Flow<List<ChatMessageDomain>> {
    override suspend fun collect(collector: FlowCollector<List<ChatMessageDomain>>) {
        // A new mapping collector is built on each collect call.
        val collector = SendMessagesCollector<Any?>(collector)
        upstream.collect(collector)
    }
}
