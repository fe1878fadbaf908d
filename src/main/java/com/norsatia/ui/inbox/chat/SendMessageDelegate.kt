/*
 * Turns chat composer input into queued background work and exposes the state that drives the
 * input bar. Base keeps the draft text and at most one pending attachment in state flows. On send,
 * it takes a snapshot of both, clears them, and enqueues either one send worker or a compress,
 * upload and send chain in WorkManager. Derived flows combine the draft, the attachment, the
 * message list and the chat info to decide whether input is enabled, which bottom bar shows and
 * whether the add-media button appears. One-shot UI events go through buffered channels.
 */
package com.norsatia.ui.inbox.chat

import android.net.Uri
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.GroupsApiNew
import com.norsatia.data.Data
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.usecase.ChatTypeDomain
import com.norsatia.usecase.GetChatInfoUseCaseResponse
import com.norsatia.usecase.TextValidatorUseCase
import com.norsatia.usecase.TextValidatorUseCaseRequest
import com.norsatia.utils.UriManager
import com.norsatia.viewmodels.ViewModelDelegate
import com.norsatia.worker.CompressMediaWorker
import com.norsatia.worker.MediaUploaderWorker
import com.norsatia.worker.SendMessageWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

interface SendMessageDelegate : ViewModelDelegate {
    fun onMessageUpdate(newMessage: String)
    fun onSendMessageClick()
    fun onMessageHostClick()
    fun onAttachMedia(uri: Uri)
    fun onImageToUploadRemoved(index: Int)

    val clearMessageEditTextFlow: Flow<Unit>
    val imagesToUploadFlow: Flow<List<String>>
    val bottomViewStateFlow: Flow<ChatBottomBarState>
    val navigateToUserFlow: Flow<Pair<String, Boolean>>
    val isUserTextInputEnabledFlow: Flow<Boolean>
    val isButtonAddMediaVisible: Flow<Boolean>

    class Base(
        private val chatId: String,
        private val isPrivateChat: Boolean,
        private val scope: CoroutineScope,
        private val chatTitleFlow: StateFlow<String>,
        private val analytics: AppAnalytics,
        private val uriManager: UriManager,
        private val workManager: WorkManager,
        private val textValidatorUseCase: TextValidatorUseCase,
        private val groupsApi: GroupsApiNew,
        chatMessagesFlow: Flow<List<ChatMessageDomain>>,
        chatInfoFlow: Flow<GetChatInfoUseCaseResponse>
    ) : SendMessageDelegate {

        // Started eagerly with false, so the send methods can read value synchronously; until chat
        // info arrives the chat counts as non-Virna.
        private val isVirnaChatFlow = chatInfoFlow.map { it.chatType == ChatTypeDomain.VIRNA }
            .stateIn(scope, SharingStarted.Eagerly, false)
        private val _messageFlow = MutableStateFlow("")
        private val _imagesToUploadFlow = MutableStateFlow(emptyList<Uri>())
        override val imagesToUploadFlow = _imagesToUploadFlow.map { uris -> uris.map(Uri::toString) }
        // A channel flow hands each event to a single collector and does not replay it later, so
        // one clear or navigation is not repeated when the screen resubscribes.
        private val _clearMessageEditTextFlow = Channel<Unit>(Channel.BUFFERED)
        override val clearMessageEditTextFlow = _clearMessageEditTextFlow.receiveAsFlow()
        private val _navigateToUserFlow = Channel<Pair<String, Boolean>>(Channel.BUFFERED)
        override val navigateToUserFlow = _navigateToUserFlow.receiveAsFlow()
        // Emits only after all four sources have emitted once. The first list element is taken as
        // the latest message. Example: in a Virna chat whose first message is from the user,
        // lastMessageFromVirnaBot is null, so input is disabled; with a non-fake bot message
        // first, valid text enables it. A null validation result counts as invalid, leaving an
        // attachment as the only way to enable sending.
        override val isUserTextInputEnabledFlow = combine(chatMessagesFlow, isVirnaChatFlow, _messageFlow, _imagesToUploadFlow) { messages, isVirnaChat, message, imagesToUpload ->
            val response = textValidatorUseCase(buildTextValidationRequest(message)).get()
            val lastMessageFromVirnaBot = messages.firstOrNull() as? ChatMessageDomain.TextMessage.FromBot
            val lastMessageFromVirnaBotIsRealMessage = lastMessageFromVirnaBot?.isFake == false
            val isMessageReadyToBeSend = !isVirnaChat || (messages.firstOrNull() == null || lastMessageFromVirnaBotIsRealMessage)

            if (response?.isAllSuccess() == true) isMessageReadyToBeSend
            else imagesToUpload.isNotEmpty() && isMessageReadyToBeSend
        }
        // The chat owner always gets NORMAL; anyone else gets MESSAGE_HOST only when the chat is
        // restricted.
        override val bottomViewStateFlow = chatInfoFlow.map { chatInfo ->
            if (Data.currentUser._id != chatInfo.ownerId && chatInfo.isChatRestricted) ChatBottomBarState.MESSAGE_HOST else ChatBottomBarState.NORMAL
        }
        // Cold flow with a single emission, computed from the fixed chat id.
        override val isButtonAddMediaVisible = flow {
            emit(chatId != "VIRNA-CHAT-ID")
        }

        override fun onMessageUpdate(newMessage: String) {
            _messageFlow.value = newMessage
        }

        override fun onSendMessageClick() {
            // Text and attachment are read before they are cleared, so edits made after the tap do
            // not leak into this send. Content URIs that cannot be converted to file URIs are
            // dropped; if none convert, the message goes out as text only. Analytics is logged for
            // group chats after enqueueing, using the title's current value.
            scope.launch {
                val message = _messageFlow.value
                val urisFlow = _imagesToUploadFlow.value
                val imagesFlow = urisFlow.mapNotNull { uriManager.createFileSchemeFromContentSchemeUri(it) }
                _clearMessageEditTextFlow.send(Unit)
                _imagesToUploadFlow.emit(emptyList())
                if (imagesFlow.isEmpty()) {
                    sendTextMessage(message)
                } else {
                    compressAndUploadAndSendMedia(message, imagesFlow)
                }

                if (!isPrivateChat) {
                    analytics.logEvent(
                        AnalyticsEvent.GroupMessageSent(
                            groupName = chatTitleFlow.value,
                            groupId = chatId
                        )
                    )
                }
            }
        }

        // Ignored for private chats. If the group fetch returns null, nothing is emitted;
        // otherwise the owner id is sent with the flag true.
        override fun onMessageHostClick() {
            if (isPrivateChat) return

            scope.launch {
                val group = groupsApi.getGroup(chatId).get() ?: return@launch
                _navigateToUserFlow.send(group.ownerId to true)
            }
        }

        // Replaces rather than appends, so a new attachment discards the previous one.
        override fun onAttachMedia(uri: Uri) {
            _imagesToUploadFlow.update { listOf(uri) }
        }

        // Only a single attachment is kept, so removing one clears the list.
        override fun onImageToUploadRemoved(index: Int) {
            scope.launch {
                _imagesToUploadFlow.emit(emptyList())
            }
        }

        // Tags let observers find or cancel this work by kind and by chat. The Virna flag is read
        // at enqueue time.
        private fun sendTextMessage(message: String) {
            val sendMessageWorkRequest = OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
                .setInputData(
                    SendMessageWorker.buildData(
                        chatId = chatId,
                        isPrivateChat = isPrivateChat,
                        messageText = message,
                        isVirnaChat = isVirnaChatFlow.value
                    )
                )
                .addTag("TAG_SENDING_MESSAGE")
                .addTag(chatId)
                .build()

            with(workManager) {
                enqueue(sendMessageWorkRequest)
            }
        }

        // Each step runs only after the previous one succeeds, and a failure or cancellation stops
        // the rest of the chain. WorkManager passes each finished worker's output into the next
        // request's input, alongside the data set here.
        private fun compressAndUploadAndSendMedia(messageText: String, uris: List<Uri>) {
            val mediaCompressorWorkRequest = OneTimeWorkRequest.Builder(CompressMediaWorker::class.java)
                .setInputData(CompressMediaWorker.buildData(messageText, uris))
                .addTag("TAG_COMPRESSING_MEDIA")
                .addTag(chatId)
                .build()
            val mediaUploaderWorkRequest = OneTimeWorkRequest.Builder(MediaUploaderWorker::class.java)
                .setInputData(MediaUploaderWorker.buildData(messageText))
                .addTag("TAG_UPLOADING_MEDIA")
                .addTag(chatId)
                .build()
            val sendMessageWorkRequest = OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
                .setInputData(
                    SendMessageWorker.buildData(
                        chatId = chatId,
                        isPrivateChat = isPrivateChat,
                        messageText = messageText,
                        isVirnaChat = isVirnaChatFlow.value
                    )
                )
                .addTag("TAG_SENDING_MESSAGE")
                .addTag(chatId)
                .build()

            with(workManager) {
                beginWith(mediaCompressorWorkRequest)
                    .then(mediaUploaderWorkRequest)
                    .then(sendMessageWorkRequest)
                    .enqueue()
            }
        }

        // Text must be non-blank and at most 1024 characters to pass.
        private fun buildTextValidationRequest(message: String) = TextValidatorUseCaseRequest(
            text = message,
            notBlank = true,
            maxLength = 1024
        )
    }

    /**
     * MESSAGE_HOST replaces the normal composer for non-owners of restricted chats.
     */
    enum class ChatBottomBarState {
        MESSAGE_HOST, NORMAL
    }
}
