/*
 * Declares suspending Retrofit endpoints for groups: listing a user's groups, creating, updating,
 * deleting, joining and leaving them, managing members and hosts, invitation links, and the
 * virtual events held in a group. Path placeholders are filled from @Path arguments, and every
 * result is typed as ResultWrap; the interface holds no state.
 */
package com.norsatia.api.impls

import com.norsatia.core.DefaultApiResponse
import com.norsatia.core.ResultWrap
import com.norsatia.models.Group
import com.norsatia.models.Responses.LinkModel
import com.norsatia.models.VirtualEvent
import com.norsatia.models.group.CreateGroupRequest
import com.norsatia.models.hubs.FriendRequestBody
import com.norsatia.models.hubs.GroupJoinResponse
import com.norsatia.models.hubs.GroupMembersResponse
import com.norsatia.models.hubs.JoinGroupRequest
import com.norsatia.repositories.CreateGroupResponseWrapper
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface GroupsApiNew {

    /**
     * The group list arrives doubly wrapped, in ResultWrap and then DefaultApiResponse.
     */
    @GET("users/{id}/groups")
    suspend fun getGroups(
        @Path("id") id: String
    ): ResultWrap<DefaultApiResponse<List<Group>>>

    /**
     * update and transferGroupHost both PATCH groups/{group_id}; they differ only in the body
     * map's value type.
     */
    @PATCH("groups/{group_id}")
    suspend fun update(
        @Path("group_id") groupId: String,
        @Body body: HashMap<String, Any?>
    ): ResultWrap<Unit>

    @DELETE("groups/{group_id}")
    suspend fun deleteGroup(
        @Path("group_id") groupId: String
    ): ResultWrap<Unit>

    @POST("groups")
    suspend fun createGroup(
        @Body body: CreateGroupRequest
    ): ResultWrap<CreateGroupResponseWrapper>

    @GET("groups/{group_id}/invitationLink")
    suspend fun getGroupInvitationLink(
        @Path("group_id") groupId: String
    ): ResultWrap<LinkModel>

    @PATCH("groups/{group_id}")
    suspend fun transferGroupHost(
        @Path("group_id") groupId: String,
        @Body to: HashMap<String, String>
    ): ResultWrap<Unit>

    /**
     * Requesting to join is a GET on the group's join path, while join below POSTs a
     * JoinGroupRequest to groups/join without a group id in the path.
     */
    @GET("groups/{group_id}/join")
    suspend fun requestToJoinGroup(
        @Path("group_id") hubId: String
    ): ResultWrap<Unit>

    @POST("groups/join")
    suspend fun join(@Body params: JoinGroupRequest): ResultWrap<GroupJoinResponse>

    @GET("groups/{id}/leave")
    suspend fun leave(@Path("id") hubId: String): ResultWrap<Unit>

    @GET("groups/{id}/users")
    suspend fun getMembers(@Path("id") hubId: String): ResultWrap<GroupMembersResponse>

    /**
     * Same path as FriendsNewApi.sendFriendRequest, but this version sends a FriendRequestBody.
     */
    @POST("users/{id}/invite")
    suspend fun sendFriendRequest(
        @Path("id") userId: String, @Body body: FriendRequestBody): ResultWrap<Unit>


    @DELETE("groups/{group_id}/users/{user_id}")
    suspend fun kickMember(
        @Path("group_id") groupId: String,
        @Path("user_id") userId: String
    ): ResultWrap<Unit>

    /** Virtual Events **/

    @POST("groups/{id}/virtual-events")
    suspend fun createGroupEvent(
        @Path("id") hubId: String,
        @Body body: HashMap<String, Any?>
    ): ResultWrap<Unit>

    /**
     * Event edits and cancellations address the event by its own id, not under the group path used
     * for creation.
     */
    @PATCH("virtual-events/{event_id}")
    suspend fun editGroupEvent(
        @Path("event_id") eventId: String,
        @Body body: HashMap<String, Any?>
    ): ResultWrap<Unit>

    @DELETE("virtual-events/{event_id}")
    suspend fun cancelGroupEvent(@Path("event_id") eventId: String): ResultWrap<Unit>

    @GET("virtual-events/{event_id}")
    suspend fun getGroupEvent(@Path("event_id") eventId: String): ResultWrap<VirtualEvent>

    /**
     * HubsApi.getHubInfo reads this same path into HubDTO instead of Group.
     */
    @GET("groups/{group_id}")
    suspend fun getGroup(
        @Path("group_id") groupId: String
    ): ResultWrap<Group>
}
