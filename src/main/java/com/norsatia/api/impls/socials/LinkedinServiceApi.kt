/*
 * Retrofit declaration of a form-encoded POST to oauth/v2/accessToken, relative to the Retrofit
 * base URL. It takes the same five form fields as the Instagram call in a different order, and the
 * ResultWrap return needs a call adapter such as ResultCallAdapterFactory.
 */
package com.norsatia.api.impls.socials

import com.norsatia.core.ResultWrap
import com.norsatia.models.social.LinkedinAccessTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LinkedinServiceApi {
    /**
     * Exchanges the code from the authorization redirect for an access token.
     */
    @FormUrlEncoded
    @POST("oauth/v2/accessToken")
    suspend fun accessToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): ResultWrap<LinkedinAccessTokenResponse>
}
