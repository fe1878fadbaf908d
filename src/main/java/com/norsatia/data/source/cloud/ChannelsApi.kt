/*
 * Declares the Retrofit endpoints for joining and leaving channels, channel details and updates,
 * messages, promotions, virtual events and member lists. Every method is a suspend call that fills
 * its path from a @Path argument and returns a ResultWrap around either Unit or the matching
 * response wrapper. Virtual events are listed and created under a channel, but edited and
 * cancelled by their own event id.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.CreateChannelPromotionRequestData
import com.norsatia.data.model.CreateChannelVirtualEventRequestData
import com.norsatia.data.model.UpdateChannelRequestData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ChannelsApi {

    /**
     * Joining and leaving use GET, so neither sends a body.
     */
    @GET("channels/{channel_id}/join")
    suspend fun joinChannel(
        @Path("channel_id") channelId: String
    ): ResultWrap<Unit>

    @GET("channels/{channel_id}/leave")
    suspend fun leaveChannel(
        @Path("channel_id") channelId: String
    ): ResultWrap<Unit>

    /**
     * The path id defaults to the body's id, so callers usually pass only requestData; an explicit
     * channelId would target that channel while the body keeps its own id.
     */
    @PATCH("channels/{channel_id}")
    suspend fun updateChannel(
        @Body requestData: UpdateChannelRequestData,
        @Path("channel_id") channelId: String = requestData.id
    ): ResultWrap<Unit>

    @GET("channels/{channel_id}")
    suspend fun getChannelInfo(
        @Path("channel_id") channelId: String
    ): ResultWrap<ChannelsInfoResponseWrapper>

    @Deprecated("Move UserRepository to DataModule and use it, when ready")
    @GET("users/{id}")
    suspend fun getUser(@Path("id") id: String): ResultWrap<UserResponseData>

    @GET("channels/{channel_id}/messages")
    suspend fun getChannelMessages(
        @Path("channel_id") channelId: String
    ): ResultWrap<ChannelsMessagesResponseWrapper>

    @GET("channels/{channel_id}/promotions")
    suspend fun getChannelPromos(
        @Path("channel_id") channelId: String
    ): ResultWrap<ChannelPromotionsResponseWrapper>

    @GET("channels/{channel_id}/virtual-events")
    suspend fun getChannelEvents(
        @Path("channel_id") channelId: String
    ): ResultWrap<ChannelEventsResponseWrapper>

    /**
     * Cancels by event id alone, with no channel in the path.
     */
    @DELETE("virtual-events/{event_id}")
    suspend fun cancelEvent(
        @Path("event_id") eventId: String
    ): ResultWrap<Unit>

    @GET("channels/{channel_id}/users")
    suspend fun getChannelMembers(
        @Path("channel_id") channelId: String
    ): ResultWrap<ChannelUsersResponseWrapper>

    @POST("channels/{channel_id}/promotions")
    suspend fun createChannelPromotion(
        @Path("channel_id") channelId: String,
        @Body request: CreateChannelPromotionRequestData,
    ): ResultWrap<Unit>

    @POST("channels/{channel_id}/virtual-events")
    suspend fun createChannelEvent(
        @Path("channel_id") channelId: String,
        @Body request: CreateChannelVirtualEventRequestData,
    ): ResultWrap<Unit>

    /**
     * The body is a plain string map, so the caller chooses its keys.
     */
    @POST("channels/{channel_id}/messages")
    suspend fun sendChannelMessage(
        @Path("channel_id") channelId: String,
        @Body request: Map<String, String>
    ): ResultWrap<Unit>

    /**
     * Two overloads share this PATCH path, and Kotlin picks one by the body's type.
     */
    @PATCH("virtual-events/{event_id}")
    suspend fun editChannelVirtualEvent(
        @Path("event_id") eventId: String,
        @Body request: CreateChannelPromotionRequestData,
    ): ResultWrap<Unit>

    /**
     * Used when the body is a virtual-event request.
     */
    @PATCH("virtual-events/{event_id}")
    suspend fun editChannelVirtualEvent(
        @Path("event_id") eventId: String,
        @Body request: CreateChannelVirtualEventRequestData,
    ): ResultWrap<Unit>
}
