/*
 * Defines, as a sealed set, the kinds of request a chat-message use case accepts, so a when over
 * them can cover every case without an else branch.
 */
package com.norsatia.usecase.chat

sealed interface GetChatMessagesUseCaseRequest {

    /**
     * Only chatId and isPrivateChat are required here, because oldestMessageId defaults to null
     * and limit defaults to 50.
     */
    data class Simple(
        val chatId: String,
        val isPrivateChat: Boolean,
        val oldestMessageId: String? = null,
        val limit: Int = 50
    ) : GetChatMessagesUseCaseRequest

    data class DeleteMessage(val messageId: String) : GetChatMessagesUseCaseRequest

    data class MostRecent(val chatId: String, val isPrivateChat: Boolean) : GetChatMessagesUseCaseRequest

    data class Init(val isVirnaAi: Boolean) : GetChatMessagesUseCaseRequest

    data class ListenIncoming(val chatId: String) : GetChatMessagesUseCaseRequest
}
