package com.norsatia.api.impls.socials

import com.norsatia.core.ResultWrap
import com.norsatia.models.social.InstagramAccessTokenRequest
import com.norsatia.models.social.InstagramAccessTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InstagramServiceApi {
    /**
     * Exchanges the code from the authorization redirect for an access token.
     */
    @POST("oauth/access_token")
    suspend fun accessToken(
        @Body request: InstagramAccessTokenRequest
    ): ResultWrap<InstagramAccessTokenResponse>
}
