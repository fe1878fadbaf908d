/*
 * Builds the chat view model from its assisted factory, passing the chat id and navigation flags
 * fixed at construction.
 */
package com.norsatia.ui.inbox.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatViewModelProvideFactory(
    private val assistedFactory: ChatViewModel.Factory,
    private val chatId: String,
    private val isPrivateChat: Boolean,
    private val canNavigateToGenericGroup: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(
            chatId = chatId, isPrivateChat = isPrivateChat,
            canNavigateToGenericGroup = canNavigateToGenericGroup
        ) as T
    }
}
