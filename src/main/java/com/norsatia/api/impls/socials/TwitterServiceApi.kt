/*
 * Declares Retrofit suspend calls for the OAuth request-token and access-token exchanges, each
 * returning the raw response body as a string.
 */
package com.norsatia.api.impls.socials

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TwitterServiceApi {

    /**
     * The caller must build and sign the Authorization header; nothing here adds it.
     */
    @POST("oauth/request_token")
    suspend fun authorizeTwitter(
        @Query("oauth_callback") callbackUrl: String,
        @Header("Authorization") authorization: String,
    ): Response<String>


    @POST("oauth/access_token")
    suspend fun accessToken(
        @Query("oauth_verifier") oauthVerifier: String,
        @Query("oauth_token") oauthToken: String,
        @Header("Authorization") authorization: String,
    ): Response<String>

}
