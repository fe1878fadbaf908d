/*
 * Keeps one chat's messages in a state flow and merges three sources into it: pages loaded from
 * the messages API, messages pushed through the FCM listener, and local removal after a delete.
 * Each writer reads the current exposed list, builds a new list and writes it back into the
 * private state. The public view de-duplicates and sorts that list on every emission, so writers
 * can prepend without caring about order or repeats. The send, mark-read and plain fetch methods
 * only wrap API calls and never touch the state.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.ChatMessagesWrapper
import com.norsatia.api.impls.MessagesApiNew
import com.norsatia.core.ResultWrap
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.mapper.MessagesDataToDomainMapper
import com.norsatia.models.OutgoingMessageRequest
import com.norsatia.models.messages.MessageChains
import com.norsatia.models.messages.MessageChainsResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every merge path reads the current list through messagesFlow.first(), so the stored list is
 * replaced by the cleaned view plus new items on each write.
 */
class MessagesRepoImpl @Inject constructor(
    private val messagesApi: MessagesApiNew,
    private val messagesDataToDomainMapper: MessagesDataToDomainMapper,
    private val fcmListener: ChatFCMListener,
) : MessagesRepo {

    /**
     * Starts as a successful empty list, so the first read by any merge path gets an empty list
     * instead of suspending.
     */
    private val _messagesFlow = MutableStateFlow<ResultWrap<List<ChatMessageDomain>>>(
        ResultWrap.Success<List<ChatMessageDomain>>(emptyList())
    )

    // Exposed messages are de-duplicated by id and ordered newest first
    override val messagesFlow = _messagesFlow.map { messages ->
        when (messages) {
            is ResultWrap.Success -> ResultWrap.Success(
                data = messages.data!!.distinctBy { it.messageId }
                    .sortedByDescending { it.time }
            )

            is ResultWrap.Loading -> ResultWrap.Loading(
                data = messages.data!!.distinctBy { it.messageId }
                    .sortedByDescending { it.time }
            )

            else -> messages
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Collecting the FCM flow does not return while that flow stays active, so callers run this in
     * its own coroutine. Each matching message is mapped, and messages the mapper turns into null
     * are dropped. The message is prepended to the current list, and the Success or Loading
     * wrapper is kept. If the state is an Error, incoming messages are not added.
     */
    override suspend fun listenToIncomingMessages(chatId: String) {
        fcmListener.fcmMessagesFlow.filter { message ->
            // Group messages match by group id, direct messages by sender id
            message.group_id == chatId || message.group_id == null && message.sender_id == chatId
        }
                .map(messagesDataToDomainMapper::map)
                .filterNotNull()
            .collect { messageChainsDomain ->
                val prevMessagesResult = messagesFlow.first()
                // Prepending matters because distinctBy keeps the first occurrence of an id, so
                // the pushed copy replaces any older copy with the same messageId.
                val newMessages = listOf(messageChainsDomain) + (prevMessagesResult.get() ?: emptyList())

                _messagesFlow.value = when (prevMessagesResult) {
                    is ResultWrap.Success -> ResultWrap.Success(newMessages)
                    is ResultWrap.Loading -> ResultWrap.Loading(newMessages)
                    else -> prevMessagesResult
                }
            }
    }

    /**
     * Runs on the IO dispatcher. A Success or Loading result whose data is not a
     * MessageChainsResponse also gives an empty list, the same as an error.
     */
    override suspend fun getMessagesInGroup(): List<MessageChains> = withContext(Dispatchers.IO) {
        when (val res = messagesApi.getMessageThreads()) {
            is ResultWrap.Success<*> -> (res.data as? MessageChainsResponse)?.chains ?: emptyList()
            is ResultWrap.Loading<*> -> (res.data as? MessageChainsResponse)?.chains ?: emptyList()
            is ResultWrap.Error -> {
                // The error is logged, and callers only see an empty list, so they cannot tell a
                // failure from having no chains.
                Timber.e(res.error)

                emptyList()
            }
        }
    }

    // Without a timestamp, loading starts from now (in seconds)
    override suspend fun getPrivateMessagesWithUser(
        userId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ): ResultWrap<List<ChatMessageDomain>> = when (val res = messagesApi.getUserChat(userId, (oldestMessageTimeStamp ?: (System.currentTimeMillis() / 1000)), limit)) {
        is ResultWrap.Success<*> -> ResultWrap.Success(getMessages(res.data as? ChatMessagesWrapper))
        is ResultWrap.Loading<*> -> ResultWrap.Loading(getMessages(res.data as? ChatMessagesWrapper))
        is ResultWrap.Error -> res
    }

    /**
     * Works like the private-chat loader but calls the group endpoint. An Error result is returned
     * as it is and is not stored.
     */
    override suspend fun getGroupMessages(
        groupId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ): ResultWrap<List<ChatMessageDomain>> = when (val res = messagesApi.getGroupChat(groupId, (oldestMessageTimeStamp ?: (System.currentTimeMillis() / 1000)), limit)) {
        is ResultWrap.Success<*> -> ResultWrap.Success(getMessages(res.data as? ChatMessagesWrapper))
        is ResultWrap.Loading<*> -> ResultWrap.Loading(getMessages(res.data as? ChatMessagesWrapper))
        is ResultWrap.Error -> res
    }

    /**
     * A null wrapper or a null messages list gives an empty list, and entries the mapper cannot
     * convert are skipped.
     */
    private fun getMessages(messagesWrapper: ChatMessagesWrapper?) =
        messagesWrapper?.messages.orEmpty().mapNotNull(messagesDataToDomainMapper::map)

    /**
     * The API data is read as a map, and its "messageId" entry is returned as a String. If the
     * data or that key is missing, the not-null assertions throw instead of returning an Error.
     */
    override suspend fun sendPrivateMessage(userId: String, message: String): ResultWrap<String> =
        when (val res = messagesApi.sendMessageToUser(userId, OutgoingMessageRequest(message))) {
            is ResultWrap.Success<*> -> ResultWrap.Success((res.data as Map<*, *>?)!!["messageId"]!! as String)
            is ResultWrap.Loading<*> -> ResultWrap.Loading((res.data as Map<*, *>?)!!["messageId"]!! as String)
            is ResultWrap.Error -> res
        }

    override suspend fun sendGroupMessage(groupId: String, message: String): ResultWrap<String> =
        when (val res = messagesApi.sendMessageToGroup(groupId, OutgoingMessageRequest(message))) {
            is ResultWrap.Success<*> -> ResultWrap.Success((res.data as Map<*, *>?)!!["messageId"]!! as String)
            is ResultWrap.Loading<*> -> ResultWrap.Loading((res.data as Map<*, *>?)!!["messageId"]!! as String)
            is ResultWrap.Error -> res
        }

    /**
     * Passes the API result straight through and does not change the cached list.
     */
    override suspend fun markMessageAsRead(messageId: String): ResultWrap<Unit> = messagesApi.markMessageAsRead(messageId)

    /**
     * Only the first media URL is sent as the link, so an empty mediaUrls list throws
     * NoSuchElementException before any request is made.
     */
    override suspend fun sendPrivateMedia(
        userId: String,
        mediaUrls: List<String>,
        message: String?
    ): ResultWrap<String> =
        when (val res = messagesApi.sendMessageToUser(
            userId,
            OutgoingMessageRequest(
                text = message,
                link = mediaUrls.first()
            )
        )) {
            is ResultWrap.Success<*> -> ResultWrap.Success((res.data as Map<*, *>?)!!["messageId"]!! as String)
            is ResultWrap.Loading<*> -> ResultWrap.Loading((res.data as Map<*, *>?)!!["messageId"]!! as String)
            is ResultWrap.Error -> res
        }

    /**
     * Same as sendPrivateMedia but for a group, so any URL after the first is ignored.
     */
    override suspend fun sendGroupMedia(
        groupId: String,
        mediaUrls: List<String>,
        message: String?
    ): ResultWrap<String> =
        when (val res = messagesApi.sendMessageToGroup(
            groupId,
            OutgoingMessageRequest(
                text = message,
                link = mediaUrls.first()
            )
        )) {
            is ResultWrap.Success<*> -> ResultWrap.Success((res.data as Map<*, *>?)!!["messageId"]!! as String)
            is ResultWrap.Loading<*> -> ResultWrap.Loading((res.data as Map<*, *>?)!!["messageId"]!! as String)
            is ResultWrap.Error -> res
        }

    /**
     * Deletes on the server only, and the cached list still holds the message.
     * fetchWithDeletedMessage also updates the local list.
     */
    override suspend fun deleteMessage(messageId: String): ResultWrap<Unit> = messagesApi.deleteMessage(messageId)

    /**
     * Calls the same delete endpoint and then removes only the first entry with that id from the
     * exposed list.
     */
    override suspend fun fetchWithDeletedMessage(messageId: String) {
        when (val resp = messagesApi.deleteMessage(messageId)) {
            is ResultWrap.Success<*> -> {
                val currentMessages = messagesFlow.first().get() ?: listOf()
                val index = currentMessages.indexOfFirst { it.messageId == messageId }
                // When the id is absent, index is -1 and the list is kept as it is.
                val newMessages = if (index < 0) currentMessages else currentMessages.subList(0, index) + currentMessages.subList(index + 1, currentMessages.size)
                _messagesFlow.value = ResultWrap.Success(newMessages)
            }
            is ResultWrap.Loading<*> -> {
                val currentMessages = messagesFlow.first().get() ?: listOf()
                val index = currentMessages.indexOfFirst { it.messageId == messageId }
                val newMessages = if (index < 0) currentMessages else currentMessages.subList(0, index) + currentMessages.subList(
                    index + 1,
                    currentMessages.size
                )
                _messagesFlow.value = ResultWrap.Loading(newMessages)
            }
            else -> _messagesFlow.value = resp as ResultWrap<List<ChatMessageDomain>>
        }
    }

    /**
     * Loads one page and merges it with the cached list. An error replaces the state in the same
     * way as in the delete path.
     */
    override suspend fun fetchPrivateMessages(
        userId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ) {
        when (val resp =
            getPrivateMessagesWithUser(userId, oldestMessageTimeStamp, limit)) {
            is ResultWrap.Success -> {
                // The fetched page goes first, so on duplicate ids the server copy wins. For
                // example, cached [A(t=5)] plus fetched [A(t=5), B(t=3)] gives [A, B, A], which
                // the view reduces to [A, B] and sorts by time as A(5), B(3).
                val newMessages = resp.data!! + (messagesFlow.first().get() ?: listOf())
                _messagesFlow.value = ResultWrap.Success(newMessages)
            }
            is ResultWrap.Loading -> {
                val newMessages = resp.data!! + (messagesFlow.first().get() ?: listOf())
                _messagesFlow.value = ResultWrap.Loading(newMessages)
            }
            else -> _messagesFlow.value = resp
        }
    }

    /**
     * Same merge rules as fetchPrivateMessages, with the page loaded from the group endpoint.
     */
    override suspend fun fetchGroupMessages(
        groupId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ) {
        when (val resp =
            getGroupMessages(groupId, oldestMessageTimeStamp, limit)) {
            is ResultWrap.Success -> {
                val newMessages = resp.data!! + (messagesFlow.first().get() ?: listOf())
                _messagesFlow.value = ResultWrap.Success(newMessages)
            }
            is ResultWrap.Loading -> {
                val newMessages = resp.data!! + (messagesFlow.first().get() ?: listOf())
                _messagesFlow.value = ResultWrap.Loading(newMessages)
            }
            else -> _messagesFlow.value = resp
        }
    }
}
