/*
 * Defines the contract for chat messages in private and group chats: sending text or media,
 * marking messages read, deleting them, paging through history and listening to a chat. The fetch
 * and listen methods return Unit, so any messages they load must reach callers some other way,
 * such as messagesFlow. getGroupMessages and getPrivateMessagesWithUser hand their page back
 * directly in a ResultWrap.
 */
package com.norsatia.repositories

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.models.messages.MessageChains
import kotlinx.coroutines.flow.Flow

interface MessagesRepo {
    val messagesFlow: Flow<ResultWrap<List<ChatMessageDomain>>>

    suspend fun sendPrivateMessage(userId: String, message: String): ResultWrap<String>
    /**
     * The message is nullable, so media can be sent with no accompanying text.
     */
    suspend fun sendPrivateMedia(
        userId: String,
        mediaUrls: List<String>,
        message: String?
    ): ResultWrap<String>

    suspend fun sendGroupMessage(groupId: String, message: String): ResultWrap<String>
    suspend fun sendGroupMedia(
        groupId: String,
        mediaUrls: List<String>,
        message: String?
    ): ResultWrap<String>

    suspend fun markMessageAsRead(messageId: String): ResultWrap<Unit>

    /**
     * oldestMessageTimeStamp is nullable, which lets a caller ask for a page with no timestamp
     * bound; limit caps the page size.
     */
    suspend fun fetchPrivateMessages(userId: String, oldestMessageTimeStamp: Long?, limit: Int)
    suspend fun fetchGroupMessages(groupId: String, oldestMessageTimeStamp: Long?, limit: Int)
    suspend fun fetchWithDeletedMessage(messageId: String)
    suspend fun deleteMessage(messageId: String): ResultWrap<Unit>
    suspend fun listenToIncomingMessages(chatId: String)
    suspend fun getMessagesInGroup(): List<MessageChains>
    abstract suspend fun getGroupMessages(
        groupId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ): ResultWrap<List<ChatMessageDomain>>
    abstract suspend fun getPrivateMessagesWithUser(
        userId: String,
        oldestMessageTimeStamp: Long?,
        limit: Int
    ): ResultWrap<List<ChatMessageDomain>>
}
