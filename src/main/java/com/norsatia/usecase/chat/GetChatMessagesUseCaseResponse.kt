package com.norsatia.usecase.chat

import com.norsatia.data.model.ChatMessageDomain

/**
 * Wraps the message list returned by every request kind, even when it is empty.
 */
data class GetChatMessagesUseCaseResponse(val messages: List<ChatMessageDomain>)
