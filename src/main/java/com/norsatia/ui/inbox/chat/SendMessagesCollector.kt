/*
 * Reads each upstream item as a result wrapper and emits the messages of its response.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.usecase.chat.GetChatMessagesUseCaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SendMessagesCollector<T>(
    private val collector: FlowCollector<List<ChatMessageDomain>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val wrap = value as ResultWrap<*>
        // A null response becomes an empty list, so the downstream collector always receives a
        // non-null list.
        val response = wrap.get() as GetChatMessagesUseCaseResponse?
        val messages = response?.messages ?: emptyList()
        collector.emit(messages)
    }
}
