/*
 * Defines the contract for linking a user's social accounts. The four connect methods share one
 * request type and report success as a Boolean. LinkedIn and Instagram turn a code into a token
 * through their getToken methods. Twitter's flow is split in two: requestTokenTwitter takes no
 * input, and getTokenTwitter needs a token, secret and verifier.
 */
package com.norsatia.repositories

import com.norsatia.models.social.ConnectSocialAccountRequest
import com.norsatia.models.social.TwitterAccessTokenResponse
import com.norsatia.models.social.TwitterAuthorizeResponse

interface VerifyServiceRepository {
    suspend fun connectUserFacebook(
        userId: String,
        connectRequest: ConnectSocialAccountRequest
    ): Boolean

    suspend fun connectUserTwitter(
        userId: String,
        connectRequest: ConnectSocialAccountRequest
    ): Boolean

    /**
     * The service is named by a plain string, and no result is reported.
     */
    suspend fun disconnect(userId: String, service: String)
    suspend fun connectUserLinkedin(
        userId: String,
        connectRequest: ConnectSocialAccountRequest
    ): Boolean

    suspend fun connectUserInstagram(
        userId: String,
        connectRequest: ConnectSocialAccountRequest
    ): Boolean

    /**
     * Exchanges an authorization code for an access token string; null when the exchange fails.
     */
    suspend fun getTokenLinkedin(code: String): String?
    suspend fun getTokenInstagram(code: String): String?
    suspend fun requestTokenTwitter(

    ): TwitterAuthorizeResponse?

    suspend fun getTokenTwitter(
        oauthToken: String,
        oauthTokenSecret: String,
        oauthVerifier: String
    ): TwitterAccessTokenResponse?
}
