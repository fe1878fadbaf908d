/*
 * Emits, for each upstream chat info item, whether its chat type is HUB.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.usecase.ChatTypeDomain
import com.norsatia.usecase.GetChatInfoUseCaseResponse
import kotlinx.coroutines.flow.FlowCollector

class HubFlagCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a GetChatInfoUseCaseResponse; any other value makes this cast throw.
        val chatInfo = value as GetChatInfoUseCaseResponse
        collector.emit(chatInfo.chatType == ChatTypeDomain.HUB)
    }
}
