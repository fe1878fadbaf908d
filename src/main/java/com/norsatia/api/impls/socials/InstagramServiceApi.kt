/*
 * Retrofit declaration of a form-encoded POST to oauth/access_token, relative to the Retrofit base
 * URL. The five parameters are sent as form fields, and the ResultWrap return needs a call adapter
 * such as ResultCallAdapterFactory.
 */
package com.norsatia.api.impls.socials

import com.norsatia.core.ResultWrap
import com.norsatia.models.social.InstagramAccessTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InstagramServiceApi {
    /**
     * Exchanges the code from the authorization redirect for an access token.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    suspend fun accessToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String,
    ): ResultWrap<InstagramAccessTokenResponse>
}
