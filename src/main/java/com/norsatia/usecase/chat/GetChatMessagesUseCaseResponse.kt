package com.norsatia.usecase.chat

import com.norsatia.data.model.ChatMessageDomain

/**
 * Wraps the message list returned by every request kind, even when it is empty. hasReachedEnd
 * tells that the list was loaded up to the newest message (not paged back to older ones).
 */
data class GetChatMessagesUseCaseResponse(
    val messages: List<ChatMessageDomain>,
    val hasReachedEnd: Boolean = false,
)
