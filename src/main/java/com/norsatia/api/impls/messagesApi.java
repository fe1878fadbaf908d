/*
 * Declares the chat endpoints as a Retrofit interface: paged history for a user or a group, the
 * thread list, sending text or image links, and marking a message read. Each method takes the
 * caller's Authorization header and returns the raw ResponseBody for the caller to parse.
 */
package com.norsatia.api.impls;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface messagesApi {
    /**
     * Paging runs backward in time: createdAtBefore sets the bound and limit caps how many
     * messages come back. Both are always sent since they are primitives.
     */
    @GET("users/{user_id}/messages")
    Call<ResponseBody> getUserChat(@Path("user_id") String userId,
                                   @Header("Authorization") String contextToken,
                                   @Query("createdAtBefore") long createdAtBefore,
                                   @Query("limit") int limit);


    @GET("groups/{group_id}/messages")
    Call<ResponseBody> getGroupChat(@Path("group_id") String groupId,
                                    @Header("Authorization") String contextToken,
                                    @Query("createdAtBefore") long createdAtBefore,
                                    @Query("limit") int limit);

    @GET("users/messages/threads")
    Call<ResponseBody> getMessageChains(@Header("Authorization") String contextToken);


    /**
     * Text and images post to the same users/{user_id}/messages path and differ only in the form
     * field, text here and link in sendImageToUser; the group methods pair up the same way.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/messages")
    Call<ResponseBody> sendTextToUser(@Path("user_id") String userId,
                                      @Field("text") String text,
                                      @Header("Authorization") String contextToken);


    @FormUrlEncoded
    @POST("groups/{group_id}/messages")
    Call<ResponseBody> sendTextToGroup(@Path("group_id") String groupId,
                                       @Field("text") String text,
                                       @Header("Authorization") String contextToken);

    /**
     * Marking a message read is a GET on the message id, without a body.
     */
    @GET("messages/{message_id}/read")
    Call<ResponseBody> markMessageAsRead(@Path("message_id") String messageId,
                                         @Header("Authorization") String contextToken);

    @FormUrlEncoded
    @POST("users/{user_id}/messages")
    Call<ResponseBody> sendImageToUser(@Path("user_id") String userId,
                                       @Field("link") String link,
                                       @Header("Authorization") String contextToken);

    @FormUrlEncoded
    @POST("groups/{group_id}/messages")
    Call<ResponseBody> sendImageToGroup(@Path("group_id") String groupId,
                                        @Field("link") String link,
                                        @Header("Authorization") String contextToken);
}
