/*
 * Declares suspending Retrofit endpoints for friend requests, friend lists, friend matching from a
 * JSON payload or a contacts list, and invitation links and codes. Each call fills path
 * placeholders from its @Path arguments and returns its result typed as ResultWrap; calls share no
 * state.
 */
package com.norsatia.api.impls

import com.norsatia.api.UserIdResponse
import com.norsatia.core.ResultWrap
import com.norsatia.models.PostContactsArray
import com.norsatia.models.friends.FriendRequestDTO
import com.norsatia.models.friends.InviteLink
import com.norsatia.models.friends.PostInviteSent
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FriendsNewApi {

    /**
     * Sends a friend request with no body; GroupsApiNew.sendFriendRequest posts to the same path
     * with a body.
     */
    @POST("users/{user_id}/invite")
    suspend fun sendFriendRequest(
            @Path("user_id") userId: String
    ): ResultWrap<Unit>

    /**
     * Declining uses DELETE, while accepting below is a POST to the network path.
     */
    @DELETE("users/{id}/decline")
    suspend fun declineFriendRequest(
            @Path("id") userId: String
    ): ResultWrap<Unit>

    @POST("users/{id}/network")
    suspend fun acceptFriendRequest(
            @Path("id") userId: String
    ): ResultWrap<Unit>

    @GET("users/{id}/friendRequests")
    suspend fun getFriendRequests(
            @Path("id") userId: String
    ): ResultWrap<List<FriendRequestDTO>>

    /**
     * Defaults mean getFriends(id) requests offset 0, limit 1000 and no authorities; the return
     * type is fully qualified because this package has its own FriendsResponse.
     */
    @GET("users/{user_id}/friends")
    suspend fun getFriends(
            @Path("user_id") userId: String,
            @Query("includeAuthorities") includeAuthorities: Boolean = false,
            @Query("offset") offset: Int = 0,
            @Query("limit") limit: Int = 1000
    ): ResultWrap<com.norsatia.models.Responses.FriendsResponse>

    /**
     * The JsonObject body is sent as given.
     */
    @POST("users/facebookFriends")
    suspend fun getFacebookFriends(
            @Body params: JsonObject
    ): ResultWrap<FriendsResponse>

    @POST("users/contactsSearch")
    suspend fun getContactFriends(
            @Body contacts: PostContactsArray
    ): ResultWrap<FriendsResponse>

    @GET("invitations/links")
    suspend fun getInvitationLinks(): ResultWrap<List<InviteLink>>

    @PUT("users/externalInvite")
    suspend fun markInviteSent(
            @Body body: PostInviteSent
    ): ResultWrap<Unit>

    @GET("invitations/{invite_code}")
    suspend fun redeemInvitationCode(
            @Path("invite_code") inviteCode: String
    ): ResultWrap<UserIdResponse>
}
