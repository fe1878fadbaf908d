/*
 * Retrofit builds an HTTP request from each annotated suspend method, filling path segments from
 * the @Path arguments. The endpoints cover the user profile, account deletion, children, and
 * blocking or reporting other users. Each call yields a ResultWrap, with Unit where the response
 * body is not used.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.Child
import com.norsatia.models.User
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UsersNewApi {

    @PUT("users")
    suspend fun sendUserInfo(@Body body: User) : ResultWrap<Unit>

    /**
     * This overload PUTs a raw JsonObject, so callers can send only chosen fields instead of a
     * whole User.
     */
    @PUT("users")
    suspend fun sendUserInfo(@Body params: JsonObject) : ResultWrap<Unit>

    @GET("users/{id}")
    suspend fun getUser(@Path("id") id: String) : ResultWrap<UserResponse>

    @DELETE("account")
    suspend fun deleteAccount() : ResultWrap<Unit>

    @DELETE("children/{child_id}")
    suspend fun removeChild(@Path("child_id") childId: String) : ResultWrap<Unit>

    @PUT("children/{child_id}")
    suspend fun editChild(@Path("child_id") childId: String, @Body child: Child) : ResultWrap<Unit>

    @POST("children")
    suspend fun addChild(@Body child: Child) : ResultWrap<ChildAddedResponse>

    @GET("users/me")
    suspend fun me() : ResultWrap<MeUserResponse>

    /**
     * Shares its path with unblockUser: POST blocks and DELETE unblocks.
     */
    @POST("users/{user_id}/block")
    suspend fun blockUser(@Path("user_id") userId: String): ResultWrap<Unit>

    @DELETE("users/{user_id}/block")
    suspend fun unblockUser(@Path("user_id") userId: String): ResultWrap<Unit>

    /**
     * Sends no request body, so the report carries only the user id.
     */
    @POST("reports/{user_id}")
    suspend fun reportUser(@Path("user_id") userId: String): ResultWrap<Unit>
}
