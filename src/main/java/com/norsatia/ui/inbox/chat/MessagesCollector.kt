/*
 * Emits the message list that the view model's readMessages returns for each upstream item, which
 * is treated as a wrapped messages response.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.core.ResultWrap
import com.norsatia.usecase.chat.GetChatMessagesUseCaseResponse
import com.norsatia.data.model.ChatMessageDomain
import kotlinx.coroutines.flow.FlowCollector

class MessagesCollector<T>(
    private val collector: FlowCollector<List<ChatMessageDomain>>,
    private val model: ChatViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The generic argument is erased, so at runtime only the ResultWrap type is checked.
        @Suppress("UNCHECKED_CAST")
        val wrap = value as ResultWrap<GetChatMessagesUseCaseResponse>
        val result = model.readMessages(wrap)
        collector.emit(result)
    }
}
