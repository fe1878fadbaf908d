package com.norsatia.ui.inbox.chat

import com.norsatia.usecase.ChatTypeDomain
import com.norsatia.usecase.GetChatInfoUseCaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each upstream chat info item, whether its chat type is VIRNA; any other value makes
 * the cast throw.
 */
class VirnaFlagCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val chatInfo = value as GetChatInfoUseCaseResponse
        collector.emit(chatInfo.chatType == ChatTypeDomain.VIRNA)
    }
}
