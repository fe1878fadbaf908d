/*
 * Declares the user, child, login, push-token and moderation endpoints as a Retrofit interface.
 * Most methods take the caller's Authorization header; the two login calls and deleteFCMToken take
 * none. Bodies go out as JSON through the client's Gson, as form fields where FormUrlEncoded is
 * set, or as a multipart part for the child image.
 */
package com.norsatia.api.impls;

import com.norsatia.data.model.Child;
import com.norsatia.models.ChildrenAvailabilityWrapper;
import com.norsatia.models.Responses.FacebookLoginResponse;
import com.norsatia.models.Responses.FirebaseLoginResponse;
import com.norsatia.models.User;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    @DELETE("children/{child_id}")
    Call<ResponseBody> removeChild(@Header("Authorization") String contextToken,
                                   @Path("child_id") String childId);

    /**
     * Both this method and setAvailability PUT to users; this one sends a JsonObject the caller
     * builds, while the other serializes a whole User.
     */
    @PUT("users")
    Call<ResponseBody> sendUserInfo(@Header("Authorization") String contextToken,
                                    @Body JsonObject body);

    @PUT("users")
    Call<ResponseBody> setAvailability(@Header("Authorization") String contextToken,
                                       @Body User body);

    @PUT("children/{child_id}/availability")
    Call<ResponseBody> editChildAvailability(@Header("Authorization") String contextToken,
                                             @Path("child_id") String childId,
                                             @Body ChildrenAvailabilityWrapper body);

    /**
     * The Child is serialized by the client's Gson, so any Child adapter registered there shapes
     * the body.
     */
    @POST("children")
    Call<ResponseBody> addChild(@Header("Authorization") String contextToken,
                                @Body Child body);

    @PUT("children/{child_id}")
    Call<ResponseBody> editChild(@Header("Authorization") String contextToken,
                                 @Path("child_id") String childId,
                                 @Body Child body);

    @GET("users/{id}")
    Call<ResponseBody> getUser(@Path("id") String userId,
                               @Header("Authorization") String contextToken);


    /**
     * Retrofit requires at least one Field on a FormUrlEncoded method; the token goes in the form
     * body under the name token.
     */
    @FormUrlEncoded
    @POST("firebase-login")
    Call<FirebaseLoginResponse> sendToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("users/access-token")
    Call<FacebookLoginResponse> sendFacebookToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("push/deviceToken")
    Call<ResponseBody> saveFCMToken(@Header("Authorization") String contextToken,
                                    @Field("deviceToken") String token);

    /**
     * The device token travels as a query parameter, and no Authorization header is passed.
     */
    @DELETE("push/deviceToken")
    Call<ResponseBody> deleteFCMToken(@Query("deviceToken") String token);

    /**
     * The caller builds the MultipartBody.Part, including its field name and file name; Retrofit
     * only places it in a multipart body.
     */
    @POST("children/{child_id}/upload")
    @Multipart
    Call<ResponseBody> uploadChildImage(@Header("Authorization") String contextToken,
                                        @Path("child_id") String id,
                                        @Part MultipartBody.Part body);

    /**
     * The trailing slash makes this path users/ rather than users. The map becomes a JSON object,
     * with one field for each entry.
     */
    @PUT("users/")
    Call<ResponseBody> uploadProfileImage(@Header("Authorization") String contextToken,
                                          @Body Map<String, String> url);

    @GET("users/calendarConnected")
    Call<ResponseBody> userConnectedToCalendar(@Header("Authorization") String contextToken);

    /**
     * Block and unblock share one path and differ only in the method, POST or DELETE.
     */
    @POST("users/{user_id}/block")
    Call<ResponseBody> blockUser(@Header("Authorization") String contextToken,
                                 @Path("user_id") String userId);

    @DELETE("users/{user_id}/block")
    Call<ResponseBody> unBlockUser(@Header("Authorization") String contextToken,
                                   @Path("user_id") String userId);

    @POST("reports/{user_id}")
    Call<ResponseBody> reportUser(@Header("Authorization") String contextToken,
                                  @Path("user_id") String userId);
}
