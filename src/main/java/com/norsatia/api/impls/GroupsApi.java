/*
 * Declares the group endpoints as a Retrofit interface, from creating and joining groups to
 * handling membership requests, with the caller's Authorization header on each method. Several
 * actions that change state, such as requesting to join, leaving, approving and rejecting, are
 * sent as GET requests with no body.
 */
package com.norsatia.api.impls;

import com.norsatia.models.Responses.NoServerResponse;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GroupsApi {
    @POST("groups")
    Call<ResponseBody> createGroup(@Header("Authorization") String contextToken,
                                   @Body JsonObject body);

    @GET("users/{id}/groups")
    Call<ResponseBody> getGroups(@Path("id") String userId,
                                 @Header("Authorization") String contextToken);


    /**
     * Joining posts a JSON body to the shared groups/join path, while requestToJoinGroup names the
     * group in the path and sends no body.
     */
    @POST("groups/join")
    Call<ResponseBody> joinGroup(@Header("Authorization") String contextToken,
                                 @Body JsonObject body);

    @GET("membership-requests")
    Call<ResponseBody> getMembershipRequests(@Header("Authorization") String contextToken);

    @GET("groups/{group_id}/join")
    Call<ResponseBody> requestToJoinGroup(@Path("group_id") String groupId,
                                          @Header("Authorization") String contextToken);
    
    @GET("groups/{group_id}/users")
    Call<ResponseBody> getGroupUsers(@Path("group_id") String groupId,
                                           @Header("Authorization") String contextToken);

    @GET("groups/{group_id}/leave")
    Call<NoServerResponse> leaveGroup(@Path("group_id") String groupId,
                                      @Header("Authorization") String contextToken);

    /**
     * Sends the caller's JsonObject as it is, so the request carries just the fields the caller
     * put in it.
     */
    @PATCH("groups/{group_id}")
    Call<ResponseBody> updateGroupInfo(@Path("group_id") String groupId,
                                       @Body JsonObject body,
                                       @Header("Authorization") String contextToken);

    /**
     * Needs both the group id and the membership id; the same pair with reject in place of approve
     * declines the request.
     */
    @GET("groups/{group_id}/memberships/{membership_id}/approve")
    Call<NoServerResponse> acceptMembership(@Path("group_id") String groupId,
                                                  @Path("membership_id") String membershipId,
                                                  @Header("Authorization") String contextToken);

    @GET("groups/{group_id}/memberships/{membership_id}/reject")
    Call<NoServerResponse> declineMembership(@Path("group_id") String groupId,
                                                   @Path("membership_id") String membershipId,
                                                   @Header("Authorization") String contextToken);

}
