/*
 * Exposes the assistant chat as one inbox row: the repository history is read once, its last text
 * message is mapped into a MessageChains and held in a StateFlow. Eager sharing starts that read
 * when the view model is created, and the state stays null until it completes.
 */
package com.norsatia.ui.inbox

import androidx.lifecycle.viewModelScope
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.data.repository.VirnaAiRepository
import com.norsatia.models.messages.MessageChains
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class InboxListViewModel @Inject constructor(
    private val virnaAiRepository: VirnaAiRepository
) : AbsViewModel() {

    // Emits null when there is no history or the last message is not a text message
    val virnaMessageChainsState: StateFlow<MessageChains?> = flow<MessageChains?> {
        (virnaAiRepository.getMessagesHistory().lastOrNull() as? ChatMessageDomain.TextMessage)?.let { chatMessage ->
            val messageChains = MessageChains().apply {
                _id = "VIRNA-CHAT-ID"
                lastMessageText = chatMessage.text
                lastMessageAt = chatMessage.time.toInt()
                userName = "Virtual assistant"
                userPicture = ""
                hasUnread = false
            }

            // let returns the Unit from emit, so the elvis branch runs only when lastOrNull or the
            // cast gives null.
            emit(messageChains)
        } ?: emit(null)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
