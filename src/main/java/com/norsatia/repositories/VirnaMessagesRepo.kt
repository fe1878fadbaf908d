/*
 * Keeps a single bot conversation as an in-memory list inside a state flow and exposes it newest
 * first through messagesFlow. listenToIncomingMessages loads that list from VirnaAiRepository
 * history. sendPrivateMessage appends the user's text and a "Typing..." placeholder, then calls
 * the repository and either swaps the placeholder for the reply or removes it. Group, media,
 * delete and group-fetch calls throw through error() instead of doing any work.
 */
package com.norsatia.repositories

import com.norsatia.core.ResultWrap
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.Data
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.data.model.ChildDomain
import com.norsatia.data.model.LocationComponentDomain
import com.norsatia.data.model.LocationInfoDomain
import com.norsatia.data.model.UserDomain
import com.norsatia.data.repository.VirnaAiRepository
import com.norsatia.models.messages.MessageChains
import java.time.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Scoped as a singleton, so every consumer in the same injector component shares one _messagesFlow
 * and sees the same conversation.
 */
@Singleton
class VirnaMessagesRepo @Inject constructor(
    private val repository: VirnaAiRepository
) : MessagesRepo {

    /**
     * Messages are kept in append order, and sendPrivateMessage adds new entries at the end; only
     * this class writes to this flow.
     */
    private val _messagesFlow: MutableStateFlow<List<ChatMessageDomain>> = MutableStateFlow(emptyList())

    /**
     * The list is reversed so the newest message comes first, and every emission is wrapped in
     * Success, so this flow never emits Error or Loading. If the placeholder and the reply land
     * within 300 ms of each other, debounce passes on only the final list.
     */
    override val messagesFlow: Flow<ResultWrap<List<ChatMessageDomain>>> = _messagesFlow
        .map { it.reversed() }
        .map { ResultWrap.Success(it) }
        .debounce(300)
        .flowOn(Dispatchers.Default)

    /**
     * chatId is ignored, and the whole list is replaced by the history. Any local placeholder or
     * message that is missing from the history disappears at this point.
     */
    override suspend fun listenToIncomingMessages(chatId: String) {
        _messagesFlow.value = repository.getMessagesHistory()
    }

    override suspend fun getPrivateMessagesWithUser(
        userId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ): ResultWrap<List<ChatMessageDomain>> {
        TODO("Not yet implemented")
    }

    override suspend fun getGroupMessages(
        groupId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ): ResultWrap<List<ChatMessageDomain>> {
        // error() throws IllegalStateException, and the other group, media and delete overrides
        // below fail the same way.
        error("VirnaMessagesRepo can not be used for #getGroupMessages(...)")
    }

    override suspend fun getMessagesInGroup(): List<MessageChains> {
        error("VirnaMessagesRepo can not be used for #getMessagesInGroup(...)")
    }

    override suspend fun sendPrivateMessage(userId: String, message: String): ResultWrap<String> {
        // Builds the sender from Data.currentUser with blank avatar and location fields. Each
        // child's birthday is parsed with FORMATTER_CHILD_BIRTHDAY, and those children are passed
        // to sendMessage as well. The userId argument is not used.
        val sender = Data.currentUser.let {
            UserDomain(
                id = it._id,
                avatarUrl = "",
                name = it.name,
                locationInfo = LocationInfoDomain.Point("", null),
                locationComponent = LocationComponentDomain(
                    locationInfo = LocationInfoDomain.Point("", null),
                    administrativeAreaLevel1 = "",
                    administrativeAreaLevel2 = "",
                    locality = "",
                    country = "",
                ),
                children = it.children.map { child ->
                    ChildDomain(
                        id = child._id,
                        name = child.name,
                        birthday = DateTimeUtils.Mapper.ToZonedDateTime.from(
                            child.birthday,
                            DateTimeUtils.FORMATTER_CHILD_BIRTHDAY
                        ),
                        avatarUrl = null,
                        medicalHint = null,
                        allergiesHint = null,
                        additionalHints = null,
                        parentId = "",
                    )
                },
                role = it.role,
                isInMyNetwork = true,
            )
        }

        // The timestamp is in epoch seconds. The message's id is a fresh random UUID, so repeated
        // sends of the same text are never merged by the distinctBy below.
        @Suppress("LocalVariableName")
        val UP_MSG: ChatMessageDomain.TextMessage = ChatMessageDomain.TextMessage(
            id = UUID.randomUUID().toString(),
            isRead = true,
            senderId = Data.currentUser._id,
            time = ZonedDateTime.now().toEpochSecond(),
            text = message,
            senderName = "",
            senderPicture = ""
        )
        // The fixed id lets the filterNot calls below find and remove the placeholder. Its time is
        // one second after the user message, and isFake marks it as not a real reply.
        @Suppress("LocalVariableName")
        val BOT_msg: ChatMessageDomain.TextMessage.FromBot = ChatMessageDomain.TextMessage.FromBot(
            id = "typing-message",
            isRead = true,
            senderId = "VIRNA-CHAT-ID",
            time = ZonedDateTime.now().toEpochSecond() + 1,
            text = "Typing...",
            senderName = "",
            senderPicture = "",
            isFake = true
        )

        // The user message and the placeholder go in one update so collectors never see one
        // without the other. distinctBy keeps the first occurrence, so a placeholder still shown
        // for an earlier send blocks the new one.
        _messagesFlow.update { it.plus(UP_MSG).plus(BOT_msg).distinctBy { m -> m.messageId } }

        // The also block updates the list, and then the let block converts the result into the
        // return value. Success returns a new random UUID rather than an id from the reply, Error
        // is passed through unchanged, and Loading gets a new UUID. On Loading the placeholder
        // stays in the list.
        return repository
            .sendMessage(
                user = sender,
                message = message,
                children = sender.children
            )
            .also { result ->
                if (result is ResultWrap.Success) {
                    // Replace the "typing" placeholder with the bot's reply
                    _messagesFlow.update { it.filterNot { m -> m.messageId == BOT_msg.messageId }.plus(result.data!!) }
                } else if (result is ResultWrap.Error) {
                    // Only the placeholder is removed on Error, so the user's message stays
                    // visible without any reply.
                    _messagesFlow.update { it.filterNot { m -> m.messageId == BOT_msg.messageId } }
                }
            }.let { result ->
                when (result) {
                    is ResultWrap.Success -> ResultWrap.Success(UUID.randomUUID().toString())
                    is ResultWrap.Error -> result
                    is ResultWrap.Loading -> ResultWrap.Loading(UUID.randomUUID().toString())
                }
            }
    }

    override suspend fun sendPrivateMedia(
        userId: String,
        mediaUrls: List<String>,
        message: String?
    ): ResultWrap<String> {
        error("VirnaMessagesRepo can not be used for #sendPrivateMedia(...)")
    }

    override suspend fun sendGroupMessage(groupId: String, message: String): ResultWrap<String> {
        error("VirnaMessagesRepo can not be used for #sendGroupMessage(...)")
    }

    override suspend fun sendGroupMedia(
        groupId: String,
        mediaUrls: List<String>,
        message: String?
    ): ResultWrap<String> {
        error("VirnaMessagesRepo can not be used for #sendGroupMedia(...)")
    }

    override suspend fun markMessageAsRead(messageId: String): ResultWrap<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteMessage(messageId: String): ResultWrap<Unit> {
        error("VirnaMessagesRepo can not be used for #deleteMessage(...)")
    }

    override suspend fun fetchWithDeletedMessage(messageId: String) {
        TODO("Not yet implemented")
    }

    /**
     * Does nothing and returns Unit, because messages arrive only through listenToIncomingMessages
     * and sendPrivateMessage.
     */
    override suspend fun fetchPrivateMessages(
        userId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ) = Unit

    override suspend fun fetchGroupMessages(
        groupId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ) {
        error("VirnaMessagesRepo can not be used for #fetchGroupMessages(...)")
    }
}
