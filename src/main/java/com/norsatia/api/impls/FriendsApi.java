/*
 * Declares the friends endpoints as a Retrofit interface; each method returns a Call that is sent
 * only on execute or enqueue. Callers pass the Authorization header per call, and ids go into the
 * path, where Retrofit encodes them. Methods typed ResponseBody leave parsing to the caller, while
 * the others are converted by the client's Gson.
 */
package com.norsatia.api.impls;

import com.norsatia.models.PostContactsArray;
import com.norsatia.models.Responses.FriendsResponse;
import com.norsatia.models.Responses.NoServerResponse;
import com.norsatia.models.friends.FriendRequestDTO;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FriendsApi {

    @POST("users/contactsSearch")
    Call<ResponseBody> getContactFriends(@Header("Authorization") String contextToken,
                                         @Body PostContactsArray PhoneNumbers);

    @POST("users/facebookFriends")
    Call<ResponseBody> getFacebookFriends(@Header("Authorization") String contextToken,
                                          @Body JsonObject body);

    /**
     * Retrofit leaves out a null search value, so the request becomes a plain paged list; offset
     * and limit are always sent since ints cannot be null.
     */
    @GET("users/{id}/friends")
    Call<FriendsResponse> getQueriedFriends(@Path("id") String userId,
                                            @Query("search") String query,
                                            @Header("Authorization") String contextToken,
                                            @Query("offset") int offset,
                                            @Query("limit") int limit);

    /**
     * The fixed includeAuthorities flag stays in the path and Retrofit appends the rest: user abc,
     * offset 20 and limit 10 give users/abc/friends?includeAuthorities=true&offset=20&limit=10.
     */
    @GET("users/{id}/friends?includeAuthorities=true")
    Call<FriendsResponse> getFriends(@Path("id") String userId,
                                     @Header("Authorization") String contextToken,
                                     @Query("offset") int offset,
                                     @Query("limit") int limit);

    @GET("users/{id}/friendRequests")
    Call<List<FriendRequestDTO>> getFriendRequests(@Path("id") String userId,
                                                   @Header("Authorization") String contextToken);

    /**
     * Here and in the next two methods the header comes first and the user id second, the reverse
     * of the GET methods above, so the two strings are easy to swap.
     */
    @POST("users/{user_id}/invite")
    Call<NoServerResponse> sendFriendRequest(@Header("Authorization") String authorization,
                                             @Path("user_id") String user_id);

    @POST("users/{invite_user_id}/network")
    Call<NoServerResponse> acceptFriendRequest(@Header("Authorization") String authorization,
                                               @Path("invite_user_id") String invite_user_id);

    @DELETE("users/{invite_user_id}/decline")
    Call<NoServerResponse> declineFriendRequest(@Header("Authorization") String authorization,
                                                @Path("invite_user_id") String invite_user_id);

    @PUT("users/externalInvite")
    Call<ResponseBody> sentEmailInvite(@Header("Authorization") String contextToken,
                                       @Body JsonObject body);

    @DELETE("users/{user_id}")
    Call<ResponseBody> removeFriend(@Path("user_id") String id,
                                    @Header("Authorization") String contextToken);
}
