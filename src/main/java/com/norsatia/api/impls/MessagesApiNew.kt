/*
 * Declares the Retrofit endpoints for messaging: thread lists, joined-nearby users, chat history,
 * sending, reading and deleting messages. Each suspend method becomes one HTTP call, with @Path
 * values filled into the URL, @Query values appended and @Body objects serialized by the
 * converter. Every result comes back inside ResultWrap.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import com.norsatia.models.OutgoingMessageRequest
import com.norsatia.models.messages.MessageChainsResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesApiNew {

    @GET("users/messages/threads")
    suspend fun getMessageThreads(): ResultWrap<MessageChainsResponse>

    /**
     * Pages by offset. Because offset defaults to 0, callers wanting the first page can pass only
     * limit.
     */
    @GET("users/messages/joinedNearby")
    suspend fun getJoinedNearbyUsers(
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int
    ): ResultWrap<JoinedNearbyResponse>

    @POST("users/messages/joinedNearby/read")
    suspend fun readJoinedNearby(
        @Body body: HashMap<String, List<String>>
    ): ResultWrap<Unit>

    /**
     * History pages by a createdAtBefore cursor in milliseconds plus a limit, not by offset.
     * getGroupChat below uses the same scheme.
     */
    @GET("users/{user_id}/messages")
    suspend fun getUserChat(
        @Path("user_id") userId: String,
        @Query("createdAtBefore") createdAtBeforeMs: Long,
        @Query("limit") limit: Int
    ): ResultWrap<ChatMessagesWrapper>

    @GET("groups/{group_id}/messages")
    suspend fun getGroupChat(
        @Path("group_id") groupId: String,
        @Query("createdAtBefore") createdAtBeforeMs: Long,
        @Query("limit") limit: Int
    ): ResultWrap<ChatMessagesWrapper>

    /**
     * Both send methods return a string map rather than a typed model.
     */
    @POST("users/{user_id}/messages")
    suspend fun sendMessageToUser(
        @Path("user_id") userId: String,
        @Body body: OutgoingMessageRequest
    ): ResultWrap<Map<String, String>>

    @POST("groups/{group_id}/messages")
    suspend fun sendMessageToGroup(
        @Path("group_id") groupId: String,
        @Body body: OutgoingMessageRequest
    ): ResultWrap<Map<String, String>>

    @GET("messages/{message_id}/read")
    suspend fun markMessageAsRead(
        @Path("message_id") messageId: String
    ): ResultWrap<Unit>

    @DELETE("messages/{message_id}")
    suspend fun deleteMessage(
        @Path("message_id") messageId: String
    ): ResultWrap<Unit>
}
