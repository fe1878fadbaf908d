/*
 * Drives a chat screen: it loads the chat's info once, streams its messages from
 * GetChatMessagesUseCase and turns them into UI items for display. Each message update is marked
 * read, kept in a stable order against the previous list, split by timestamp rows and mapped to
 * ChatMessageUi, then merged with messages still uploading through WorkManager jobs tagged with
 * the chat id. Composing and sending are forwarded to a lazily built SendMessageDelegate.Base that
 * shares the same chat info and message flows. Care-request answers, paging, deletion and taps on
 * avatars or joined users are handled here, and each ends in a use-case rerun, a navigation or an
 * emitted dialog.
 */
package com.norsatia.ui.inbox.chat

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.norsatia.R
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.GroupsApiNew
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.helpers.NavigationHelper
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.helpers.isSupportUser
import com.norsatia.mapper.MessagesDomainToUiMapper
import com.norsatia.mapper.NumberToStringMapper
import com.norsatia.models.asIUser
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.commfinder.CommunityFinderUserDialogFragment
import com.norsatia.usecase.CanOpenUserProfileRequest
import com.norsatia.usecase.CanOpenUserProfileUseCase
import com.norsatia.usecase.ChatTypeDomain
import com.norsatia.usecase.GetChatInfoUseCase
import com.norsatia.usecase.GetChatInfoUseCaseRequest
import com.norsatia.usecase.TextValidatorUseCase
import com.norsatia.usecase.chat.AnswerCareRequestUseCase
import com.norsatia.usecase.chat.AnswerCareRequestUseCaseRequest
import com.norsatia.usecase.chat.AnswerCareRequestUseCaseResponse
import com.norsatia.usecase.chat.GetChatMessagesUseCase
import com.norsatia.usecase.chat.GetChatMessagesUseCaseRequest
import com.norsatia.usecase.chat.GetChatMessagesUseCaseResponse
import com.norsatia.utils.DateUtil
import com.norsatia.utils.UriManager
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Created by the assisted Factory below with the chat id and two flags; everything else is
 * injected. The screen's SendMessageDelegate role is met by forwarding every member to
 * sendMessageDelegate.
 */
class ChatViewModel @AssistedInject constructor(
    @Assisted private val chatId: String,
    @Assisted("isPrivateChat") private val isPrivateChat: Boolean,
    @Assisted("canNavigateToGenericGroup") private val canNavigateToGenericGroup: Boolean,
    private val workManager: WorkManager,
    private val getChatInfoUseCase: GetChatInfoUseCase,
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val answerCareRequestUseCase: AnswerCareRequestUseCase,
    private val messagesDomainToUiMapper: MessagesDomainToUiMapper,
    private val userRepo: UserRepo,
    private val numberToStringMapper: NumberToStringMapper,
    private val canOpenUserProfileUseCase: CanOpenUserProfileUseCase,
    analytics: AppAnalytics,
    uriManager : UriManager,
    textValidatorUseCase: TextValidatorUseCase,
    groupsApi: GroupsApiNew
) : AbsViewModel(), SendMessageDelegate  {


    /**
     * Oldest message id from the last page request. It starts null, so the first
     * onLoadMoreMessages call always goes through.
     */
    private var lastLoadedMessageId: String? = null

    /**
     * Must stay lazy: chatInfoFlow and _chatMessagesFlow are initialized further down, so building
     * the delegate eagerly here would read them before they are set. Its first use, from
     * isUserTextInputEnabledFlow, comes after both. The chat title it gets reads "" until chat
     * info arrives, and the message list reads empty while no data is loaded.
     */
    private val sendMessageDelegate by lazy {
        SendMessageDelegate.Base(
            chatId,
            isPrivateChat,
            viewModelScope,
            chatInfoFlow.map { it.chatTitle }.stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                ""
            ),
            analytics,
            uriManager,
            workManager,
            textValidatorUseCase,
            groupsApi,
            _chatMessagesFlow.map { it.get()?.messages.orEmpty() },
            chatInfoFlow
        )
    }

    /**
     * Tracks this chat's WorkManager jobs, found by the chat id tag, as a flow of pending message
     * items. The lambda refetches the most recent messages; the mapper decides when to call it.
     */
    private val _messagesUploadingFlow = run {
        val data = workManager.getWorkInfosByTagLiveData(chatId)
        mapChatWorkManagerDataToLoadingMessagesMapper(workManager, data) {
            getChatMessagesUseCase.rerun(
                GetChatMessagesUseCaseRequest.MostRecent(chatId, isPrivateChat)
            )
        }
    }

    /**
     * Fetches chat info exactly once and replays the single result to every derived flow, so
     * title, picture and hub flags never trigger a second request. If handle() yields null, it is
     * filtered out and none of the derived flows ever emits.
     */
    private val chatInfoFlow = flow {
        emit(getChatInfoUseCase.run(GetChatInfoUseCaseRequest(chatId, isPrivateChat)).handle())
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        .filterNotNull()

    /**
     * Reads false until chat info has loaded, or when the chat is not a hub chat. Click handlers read
     * .value, so before the load they take the non-hub path.
     */
    private val doesBelongToHubFlow = chatInfoFlow.map { it.chatType == ChatTypeDomain.HUB }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val chatTitleFlow = chatInfoFlow.map { it.chatTitle }

    val chatPictureFlow = chatInfoFlow.map { it.chatPicture }

    /**
     * The beta label is shown only for chats of type VIRNA.
     */
    val isBetaLabelVisibleFlow = chatInfoFlow.map { it.chatType == ChatTypeDomain.VIRNA }

    /**
     * Starts collecting the use case's message stream only when first subscribed, and reports
     * Loading until then. The Init request flags the chat as the Virna AI chat when the id equals
     * the literal shown. Its current value is also read directly when hasReachedEnd is computed
     * below.
     */
    private val _chatMessagesFlow = getChatMessagesUseCase.flow(
        GetChatMessagesUseCaseRequest.Init(
            isVirnaAi = chatId == "VIRNA-CHAT-ID"
        )
    ).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ResultWrap.Loading()
    )

    /**
     * Pipeline per update: mark messages read, reconcile with the previous list, add timestamp
     * rows, map to UI items together with hasReachedEnd, then merge the pending uploads. Bursts
     * arriving within 300 ms collapse into the last one, and all of this work runs on
     * Dispatchers.Default. The null seed of scan is removed by filterNotNull, so collectors never
     * see it.
     */
    val chatMessagesFlow = _chatMessagesFlow
                            .map { readMessages(it) }
                            .scan(null){ previousItems: List<ChatMessageDomain>?, newItems: List<ChatMessageDomain> ->
                                if (previousItems == null) {
                                    // The first real list has nothing to reconcile against and
                                    // passes through unchanged.
                                    return@scan newItems
                                }

                                // Starts from the new list and applies each diff entry keyed by
                                // messageId. Assigned entries move an element from fromIndex to
                                // toIndex, and Missing entries append their item at the end.
                                newItems.vDiff(previousItems, ChatMessageDomain::messageId)
                                    .fold(newItems) { accumulator, diff ->
                                        when (diff) {
                                            is VDiff.Assigned -> {
                                                // When both indexes match, the element is already in
                                                // place and the list is left as it is.
                                                if (diff.fromIndex != diff.toIndex) {
                                                    accumulator.moveElement(fromIndex = diff.fromIndex, toIndex = diff.toIndex)
                                                } else {
                                                    accumulator
                                                }
                                            }
                                            is VDiff.Missing -> {
                                                // The item goes to the end of the list, after
                                                // everything from the new list.
                                                accumulator + diff.item
                                            }
                                        }
                                    }
                            }
                            .filterNotNull()
                            .map { addTimestamps(it) to (_chatMessagesFlow.value.get()?.hasReachedEnd ?: false) }
                            .combine(doesBelongToHubFlow) { combinedItems, doesBelongToHub ->
                                val (chatMessageDomain, hasReachedEnd) = combinedItems
                                // The first item is mapped with a null neighbour. Each later item
                                // is mapped together with the item just before it, so the UI list
                                // is as long as the domain list and in the same order.
                                if (chatMessageDomain.isNotEmpty()) {
                                    val lastMessageUi = messagesDomainToUiMapper.map(
                                        isPrivateChat,
                                        doesBelongToHub,
                                        null,
                                        chatMessageDomain.first()
                                    )

                                    // windowed(2, 1) pairs neighbours: for [m0, m1, m2] it gives
                                    // (m0, m1) and (m1, m2), and together with the first call at
                                    // 170 this yields map(null, m0), map(m0, m1), map(m1, m2).
                                    val remainingMessagesUi = if (chatMessageDomain.isNotEmpty()) {
                                        chatMessageDomain
                                    } else {
                                        null
                                    }?.windowed(2, 1)?.map { (messagesSupposedlyMoreRecent, mostRecentMessage) ->

                                        messagesDomainToUiMapper.map(
                                            isPrivateChat,
                                            doesBelongToHub,
                                            messagesSupposedlyMoreRecent,
                                            mostRecentMessage
                                        )

                                    }.orEmpty()

                                    val uiMessages = listOf(lastMessageUi) + remainingMessagesUi

                                    uiMessages to hasReachedEnd
                                } else {
                                    // An empty list always reports hasReachedEnd as false, so the
                                    // screen keeps paging.
                                    emptyList<ChatMessageUi>() to false
                                }
                            }
                             .combine(_messagesUploadingFlow) { messagesFromRepoToUi, messagesFromWM ->
                                 when {
                                     // Keeps only the upload entries whose messageId is not yet in
                                     // the repository list and puts them in front of it. For
                                     // example, uploads a and b with repo list [b, c] give [a, b,
                                     // c], and b comes from the repo. The repo's hasReachedEnd is
                                     // kept.
                                     messagesFromRepoToUi.first.isNotEmpty() -> {
                                         val messagesThatAreNotSentYet = messagesFromWM.filter { messageFromWM ->
                                             messagesFromRepoToUi.first.none { messageFromRepo ->
                                                 messageFromRepo.messageId == messageFromWM.messageId
                                             }
                                         }

                                         Pair(messagesThatAreNotSentYet + messagesFromRepoToUi.first, messagesFromRepoToUi.second)
                                     }
                                     // Nothing from either source gives an empty list with
                                     // hasReachedEnd false.
                                     messagesFromWM.isEmpty() -> {
                                         return@combine Pair(emptyList(), false)
                                     }
                                     else -> {
                                         // Before any repository messages exist, only the pending
                                         // uploads are shown, and hasReachedEnd is false.
                                         return@combine Pair(messagesFromWM, false)
                                     }
                                 }
                             }
                             .debounce(300)
                            .flowOn(Dispatchers.Default)

    /**
     * Has no replay, so a dialog emitted while nothing collects is dropped rather than shown
     * later.
     */
    private val _bottomDialogFragmentFlow = MutableSharedFlow<BottomMenuDialogFragment>()

    val bottomMenuConfigFlow: SharedFlow<BottomMenuDialogFragment> = _bottomDialogFragmentFlow

    /**
     * True only for a support user in a non-private chat. It is read once from Data.currentUser
     * when the view model is built and does not follow later user changes.
     */
    val isSupportEditEnabled: Boolean =
        Data.currentUser.isSupportUser().takeIf { it && !isPrivateChat } ?: false

    init {
        // Load the first page, then keep listening for incoming messages
        viewModelScope.launch {
            // Both reruns run one after the other in a single coroutine, so the incoming-message
            // listener is requested only after the first-page call returns.
            getChatMessagesUseCase.rerun(
                GetChatMessagesUseCaseRequest.Simple(chatId, isPrivateChat)
            )
            getChatMessagesUseCase.rerun(
                GetChatMessagesUseCaseRequest.ListenIncoming(chatId)
            )
        }
    }

    /**
     * This first access creates sendMessageDelegate; the overrides below expose the delegate's
     * flows as they are.
     */
    override val isUserTextInputEnabledFlow =
        sendMessageDelegate.isUserTextInputEnabledFlow

    override val clearMessageEditTextFlow =
        sendMessageDelegate.clearMessageEditTextFlow

    override val navigateToUserFlow =
        sendMessageDelegate.navigateToUserFlow

    override val bottomViewStateFlow =
        sendMessageDelegate.bottomViewStateFlow

    override val imagesToUploadFlow =
        sendMessageDelegate.imagesToUploadFlow

    override val isButtonAddMediaVisible: Flow<Boolean> =
        sendMessageDelegate.isButtonAddMediaVisible

    /**
     * A failed or empty result becomes an empty list. Every message that is unread and not sent by
     * the current user has isRead set to true on the same object, so that change is also visible
     * through _chatMessagesFlow's held value.
     */
    internal suspend fun readMessages(chatMessageResponse: ResultWrap<GetChatMessagesUseCaseResponse>): List<ChatMessageDomain> {
        return chatMessageResponse.handle()
            ?.messages
            .orEmpty()
            .map { chatMessageDomain ->
                when {
                    !chatMessageDomain.isRead && Data.currentUser._id != chatMessageDomain.senderId -> {
                        viewModelScope.launch {
                        }
                        chatMessageDomain.apply { isRead = true }
                    }
                    else -> chatMessageDomain
                }
            }
    }

    /**
     * The primary button accepts the care request straight away, without a confirmation menu.
     */
    fun onPrimaryCareRequestButtonClick(careRequest: ChatMessageUi.CareRequest) {

        viewModelScope.launch {
            careRequestAction(careRequest.requestId, true)
        }
    }

    /**
     * The secondary button does not answer directly; it opens the accept/decline menu.
     */
    fun onSecondaryCareRequestButtonClick(careRequest: ChatMessageUi.CareRequest) {

        viewModelScope.launch {
            buildBottomDialog(careRequest.requestId)
        }
    }

    /**
     * Builds a menu with "can help" (accept) and "decline" buttons and no third entry, then hands
     * the dialog to bottomMenuConfigFlow for the screen to show. Each button starts its own
     * coroutine because careRequestAction suspends.
     */
    internal fun buildBottomDialog(careRequestId: String) {
        viewModelScope.launch {
            val builder = BottomMenuConfig(
                BottomMenuTextButton(TextValue(R.string.Request_response_can_help)) {
                    viewModelScope.launch {
                        careRequestAction(careRequestId, true)
                    }
                },
                BottomMenuTextButton(TextValue(R.string.Button_title_decline)) {
                    viewModelScope.launch {
                        careRequestAction(careRequestId, false)
                    }
                },
                null
            )

            val bottomMenuDialog = BottomMenuDialogFragment.getInstance(
                builder,
                true,
                true
            )
            _bottomDialogFragmentFlow.emit(bottomMenuDialog)
        }
    }

    /**
     * Answers a care request and then always refreshes the most recent messages, whether it
     * succeeded or failed.
     */
    internal suspend fun careRequestAction(careRequestId: String, isAccept: Boolean) {

        val requestDomain = when {
            // Private chats answer by request id alone; group chats also pass the chat id.
            isPrivateChat -> {
                AnswerCareRequestUseCaseRequest.PrivateCareRequest(
                    careRequestId,
                    isAccept
                )
            }
            else -> {
                AnswerCareRequestUseCaseRequest.GroupCareRequest(chatId, careRequestId, isAccept)
            }
        }

        val result = answerCareRequestUseCase.run(requestDomain)

        when (result) {
            is ResultWrap.Success -> {
                // Only an accepted answer shows an alert, with the requester's parent name and the
                // karma text. Declines and failures show nothing.
                when (val response = result.data) {
                    is AnswerCareRequestUseCaseResponse.Accepted -> {
                        val karma = numberToStringMapper.toKarmaTextValue(response.karma)

                        showAlert(
                            272,
                            null,
                            arrayOf(response.requesterParentName, karma)
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        getChatMessagesUseCase.rerun(
            GetChatMessagesUseCaseRequest.MostRecent(chatId, isPrivateChat)
        )

    }

    /**
     * Skips a request for the same oldest id as the previous call. For example, "m50" twice in a
     * row sends only one page request, while "m50", "m20", "m50" sends three, since only the last
     * id is remembered.
     */
    fun onLoadMoreMessages(oldestMessageId: String) {
        if (lastLoadedMessageId == oldestMessageId) {
            return
        }

        lastLoadedMessageId = oldestMessageId
        viewModelScope.launch {
            getChatMessagesUseCase.rerun(
                GetChatMessagesUseCaseRequest.Simple(chatId, isPrivateChat, oldestMessageId)
            )
        }
    }

    /**
     * In private chats the chat id is passed as the user id for the profile screen. Group
     * navigation happens only when canNavigateToGenericGroup is set; otherwise, or when no intent
     * is built, nothing happens.
     */
    fun onProfilePictureClick(context: Context) {
        viewModelScope.launch {
            val intent = when {
                isPrivateChat -> NavigationHelper.userProfileIntent(context, chatId)
                canNavigateToGenericGroup -> {
                    if (doesBelongToHubFlow.value) {
                        NavigationHelper.hubDetailsIntent(context, chatId)
                    } else {
                        NavigationHelper.groupsProfileIntent(context, chatId)
                    }
                }
                else -> null
            }

            intent?.let { navigateTo(it) }
        }
    }

    /**
     * In non-hub chats the joined user's profile opens directly. In hub chats the user is fetched
     * first, and the click is ignored if no user comes back.
     */
    fun onUserJoinedClick(context: Context, fragmentManager: FragmentManager, userId: String) {
        viewModelScope.launch {
            val doesBelongToHub = doesBelongToHubFlow.value

            if (!doesBelongToHub) {
                if (!doesBelongToHub) {
                    NavigationHelper.userProfileIntent(context, userId)?.let {
                        navigateTo(it)
                    }

                }
                return@launch
            }

            val userResponse = userRepo.getUser(userId).get()
            val user = userResponse?.user ?: return@launch
            // Whether the profile may open depends on both roles and on whether the user is in the
            // general network or in_network. When it may not, a finder dialog shows the user's
            // verification badges and invite state instead.
            val canOpen = canOpenUserProfileUseCase(
                CanOpenUserProfileRequest(
                    Data.currentUser.role,
                    user.role,
                    user.isInGeneralNetwork() || user.in_network
                )
            ).get()!!.canOpen

            if (canOpen) {
                NavigationHelper.toUserProfile(context, userId)
            } else {
                CommunityFinderUserDialogFragment.createInstance(
                    user = user.asIUser(),
                    hasBackgroundCheck = user.isBackgroundCheckStatusSuccess(),
                    hasIdentityCheck = user.isIdVerificationStatusSuccess(),
                    badgeDateLabel = user.idVerification?.bgCheckDate?.let {
                        // The verification date is parsed from this format and then shown as
                        // MM/dd/yyyy. A missing date leaves badgeDateLabel null.
                        DateUtil.getDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    }?.let {
                        DateUtil.getStringOf(it, "MM/dd/yyyy")
                    },
                    requestSent = user.isInvited
                ).show(fragmentManager, null)
            }
        }
    }

    /**
     * A null id is ignored. The delete goes through the same use case whose flow feeds
     * _chatMessagesFlow.
     */
    fun deleteMessage(messageId: String?) {
        messageId?.let { nonNullMessageId ->
            viewModelScope.launch {
                getChatMessagesUseCase.rerun(
                    GetChatMessagesUseCaseRequest.DeleteMessage(nonNullMessageId)
                )
            }
        }
    }

    /**
     * Taps on users do nothing in hub chats.
     */
    fun onUserClick(context: Context, userId: String) {
        viewModelScope.launch {
            if (!doesBelongToHubFlow.value) {
                NavigationHelper.toUserProfile(context, userId)
            }
        }
    }

    /**
     * Composing and sending events are passed unchanged to the delegate, which handles them
     * entirely.
     */
    override fun onSendMessageClick() {
        sendMessageDelegate.onSendMessageClick()
    }

    override fun onMessageUpdate(newMessage: String) {
        sendMessageDelegate.onMessageUpdate(newMessage)
    }

    override fun onAttachMedia(uri: Uri) {
        sendMessageDelegate.onAttachMedia(uri)
    }


    override fun onMessageHostClick() {
        sendMessageDelegate.onMessageHostClick()
    }

    override fun onImageToUploadRemoved(index: Int) {
        sendMessageDelegate.onImageToUploadRemoved(index)
    }

    /**
     * Walks the list from its last index to its first, so the result holds the items in reverse
     * input order. A Timestamp row goes before an item when it is the first one visited or when
     * its time minus the previously visited item's time is at least TIMEOUT. Example: input times
     * [1000, 900, 500] give [T500, 500, T900, 900, 1000].
     */
    internal fun addTimestamps(chatMessageList: List<ChatMessageDomain>): List<ChatMessageDomain> {

        val result = mutableListOf<ChatMessageDomain>()

        val TIMEOUT = 300
        var lastTime: Long? = null
        for (i in (chatMessageList.size - 1) downTo 0) {
            val item = chatMessageList[i]
            // With no earlier item, Long.MAX_VALUE forces a timestamp. A negative gap, where time
            // goes down, never adds one.
            val tmp = lastTime?.let { item.time - it } ?: Long.MAX_VALUE
            val willShowDate = tmp >= TIMEOUT || result.isEmpty()
            // SystemFull items never get a timestamp row, but their time still becomes lastTime
            // for the next gap.
            val isSplit = item is ChatMessageDomain.SystemFull

            if (willShowDate && !isSplit) {
                val spacer = ChatMessageDomain.Timestamp(
                    id = "",
                    isRead = true,
                    time = item.time
                )
                result.add(spacer)
            }

            result.add(item)

            lastTime = item.time
        }

        return result
    }

    @AssistedFactory
    interface Factory {

        fun create(chatId: String,
                   @Assisted("isPrivateChat") isPrivateChat: Boolean,
                   @Assisted("canNavigateToGenericGroup") canNavigateToGenericGroup: Boolean
        ): ChatViewModel

    }

    companion object {
        /**
         * Adapts the assisted factory for ViewModelProvider. modelClass is not checked: the result
         * is always a ChatViewModel cast to T.
         */
        fun provideFactory(
            assistedFactory: Factory,
            chatId: String,
            isPrivateChat: Boolean,
            canNavigateToGenericGroup: Boolean
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(chatId, isPrivateChat, canNavigateToGenericGroup) as T
            }
        }
    }
}
