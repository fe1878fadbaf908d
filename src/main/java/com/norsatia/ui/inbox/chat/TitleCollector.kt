/*
 * Wraps each upstream chat info item's title in a TextValue and emits it downstream.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.GetChatInfoUseCaseResponse
import kotlinx.coroutines.flow.FlowCollector

class TitleCollector<T>(
    private val collector: FlowCollector<TextValue>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a GetChatInfoUseCaseResponse; any other value makes this cast throw.
        val chatInfo = value as GetChatInfoUseCaseResponse
        val title = chatInfo.chatTitle
        collector.emit(TextValue(title))
    }
}
