/*
 * Declares Retrofit suspend endpoints for starting and completing email and SMS verification, and
 * for linking or unlinking a social account on a user. Every call returns a ResultWrap rather than
 * a raw Response.
 */
package com.norsatia.api.impls.socials

import com.norsatia.core.ResultWrap
import com.norsatia.models.social.ConnectSocialAccountRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface VerifyServiceApi {

    /**
     * Each verification call sends its map as the request body, so the key names form the contract
     * with the server.
     */
    @POST("verification/beginEmailVerify")
    suspend fun beginEmailVerify(
        @Body emailMap: Map<String, String>
    ): ResultWrap<Unit>

    @POST("verification/beginSMSVerify")
    suspend fun beginSMSVerify(
        @Body phoneMap: Map<String, String>
    ): ResultWrap<Unit>

    @POST("verification/completeEmailVerify")
    suspend fun completeEmailVerify(
        @Body emailAndCodeMap: Map<String, String>
    ): ResultWrap<Unit>

    @POST("verification/completeSMSVerify")
    suspend fun completeSMSVerify(
        @Body phoneAndCodeMap: Map<String, String>
    ): ResultWrap<Unit>

    /**
     * The title fills the {social} path segment; disconnecting uses the same segment.
     */
    @POST("users/{userId}/social/{social}")
    suspend fun connectSocialAccount(
        @Path("userId") userId: String,
        @Path("social") socialNetworkTitle: String,
        @Body data: ConnectSocialAccountRequest
    ): ResultWrap<out Any>

    @DELETE("users/{userId}/social/{social}")
    suspend fun disconnectSocialAccount(
        @Path("userId") userId: String,
        @Path("social") socialNetworkTitle: String
    ): ResultWrap<out Any>
}
