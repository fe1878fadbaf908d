/*
 * Two flows meet here. Linking any of the four services goes through connect, which posts the
 * request to the app server under the service's name and logs an analytics event only on success;
 * disconnect mirrors it. LinkedIn and Instagram exchange an authorization code for an access token
 * in one call. Twitter needs two signed calls: requestTokenTwitter gets a request token, and
 * getTokenTwitter trades that token, its secret and the verifier for an access token. Both Twitter
 * calls build their header in twitterAuthorization and parse the form-encoded reply with
 * formFields.
 */
package com.norsatia.repositories

import android.util.Base64
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.socials.InstagramServiceApi
import com.norsatia.api.impls.socials.LinkedinServiceApi
import com.norsatia.api.impls.socials.TwitterServiceApi
import com.norsatia.api.impls.socials.VerifyServiceApi
import com.norsatia.models.social.ConnectSocialAccountRequest
import com.norsatia.models.social.TwitterAccessTokenResponse
import com.norsatia.models.social.TwitterAuthorizeResponse
import java.net.URLEncoder
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Links social accounts to a user on the app's server, after getting the account's token from
 * the social network's OAuth endpoints.
 */
class VerifyServiceRepositoryImpl @Inject constructor(
    private val verifyServiceApi: VerifyServiceApi,
    private val linkedinServiceApi: LinkedinServiceApi,
    private val twitterServiceApi: TwitterServiceApi,
    private val instagramServiceApi: InstagramServiceApi,
    private val analytics: AppAnalytics,
) : VerifyServiceRepository {

    override suspend fun connectUserFacebook(userId: String, connectRequest: ConnectSocialAccountRequest) =
        connect(userId, "facebook", connectRequest)

    override suspend fun connectUserTwitter(userId: String, connectRequest: ConnectSocialAccountRequest) =
        connect(userId, "twitter", connectRequest)

    override suspend fun connectUserLinkedin(userId: String, connectRequest: ConnectSocialAccountRequest) =
        connect(userId, "linkedin", connectRequest)

    override suspend fun connectUserInstagram(userId: String, connectRequest: ConnectSocialAccountRequest) =
        connect(userId, "instagram", connectRequest)

    /**
     * The service string is used in both the server call and the analytics event, so the four
     * public methods differ only in it; a failed call returns false and logs nothing.
     */
    private suspend fun connect(userId: String, service: String, connectRequest: ConnectSocialAccountRequest): Boolean {
        val isConnected = verifyServiceApi.connectSocialAccount(userId, service, connectRequest).isSuccess
        if (isConnected) analytics.logEvent(AnalyticsEvent.ConnectedVerifiedProfile(service))
        return isConnected
    }

    /**
     * The caller gets no result; success only decides whether the analytics event is logged.
     */
    override suspend fun disconnect(userId: String, service: String) {
        if (verifyServiceApi.disconnectSocialAccount(userId, service).isSuccess) {
            analytics.logEvent(AnalyticsEvent.DisconnectedVerifiedProfile(service))
        }
    }

    /**
     * Uses the authorization_code grant with the fixed redirect uri and client credentials; the
     * result is null when get() yields nothing.
     */
    override suspend fun getTokenLinkedin(code: String): String? =
        linkedinServiceApi.accessToken(
            grantType = "authorization_code",
            code = code,
            redirectUri = LINKEDIN_REDIRECT_URI,
            clientId = LINKEDIN_CLIENT_ID,
            clientSecret = LINKEDIN_CLIENT_SECRET,
        ).get()?.access_token

    /**
     * Same exchange as for LinkedIn, with Instagram's credentials and redirect uri.
     */
    override suspend fun getTokenInstagram(code: String): String? =
        instagramServiceApi.accessToken(
            clientId = INSTAGRAM_CLIENT_ID,
            clientSecret = INSTAGRAM_CLIENT_SECRET,
            code = code,
            grantType = "authorization_code",
            redirectUri = INSTAGRAM_REDIRECT_URI,
        ).get()?.access_token

    /**
     * No token secret exists before this step, so the signing key uses the consumer secret alone;
     * oauth_callback is signed as a request parameter.
     */
    override suspend fun requestTokenTwitter(): TwitterAuthorizeResponse? {
        val response = twitterServiceApi.authorizeTwitter(
            callbackUrl = TWITTER_CALLBACK_URL,
            authorization = twitterAuthorization(
                "$TWITTER_BASE_URL/oauth/request_token",
                mapOf("oauth_callback" to TWITTER_CALLBACK_URL),
                tokenSecret = "",
            ),
        )
        // Returns null on an HTTP error, on an empty body, or when the body yields no fields.
        val fields = response.body()?.takeIf { response.isSuccessful }?.let(::formFields) ?: return null
        // If either token field is missing, the whole method returns null;
        // oauth_callback_confirmed is true only for the exact text "true".
        return TwitterAuthorizeResponse(
            oauth_token = fields["oauth_token"] ?: return null,
            oauth_token_secret = fields["oauth_token_secret"] ?: return null,
            oauth_callback_confirmed = fields["oauth_callback_confirmed"] == "true",
        )
    }

    override suspend fun getTokenTwitter(
        oauthToken: String,
        oauthTokenSecret: String,
        oauthVerifier: String
    ): TwitterAccessTokenResponse? {
        // Signs with the secret that came back from requestTokenTwitter, and both oauth_token and
        // oauth_verifier go into the signature.
        val response = twitterServiceApi.accessToken(
            oauthVerifier = oauthVerifier,
            oauthToken = oauthToken,
            authorization = twitterAuthorization(
                "$TWITTER_BASE_URL/oauth/access_token",
                mapOf("oauth_token" to oauthToken, "oauth_verifier" to oauthVerifier),
                tokenSecret = oauthTokenSecret,
            ),
        )
        val fields = response.body()?.takeIf { response.isSuccessful }?.let(::formFields) ?: return null
        // A missing or non-numeric user_id becomes 0 and a missing screen_name becomes an empty
        // string; only the two token fields are required.
        return TwitterAccessTokenResponse(
            oauthToken = fields["oauth_token"] ?: return null,
            oauthTokenSecret = fields["oauth_token_secret"] ?: return null,
            userID = fields["user_id"]?.toLongOrNull() ?: 0L,
            screenName = fields["screen_name"].orEmpty(),
        )
    }

    /**
     * The OAuth 1.0a Authorization header: the oauth_ parameters and the request's own, signed
     * with HMAC-SHA1 under the consumer secret and the token secret.
     */
    private fun twitterAuthorization(url: String, requestParams: Map<String, String>, tokenSecret: String): String {
        // The nonce is a random UUID with its hyphens removed, which is 32 hex characters; the
        // timestamp is whole seconds, so 1234567 ms becomes 1234.
        val oauthParams = mutableMapOf(
            "oauth_consumer_key" to TWITTER_CONSUMER_KEY,
            "oauth_nonce" to UUID.randomUUID().toString().replace("-", ""),
            "oauth_signature_method" to "HMAC-SHA1",
            "oauth_timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "oauth_version" to "1.0",
        )
        // Only oauth_token moves into the header; other request parameters such as oauth_verifier
        // and oauth_callback are signed but left out of it.
        requestParams["oauth_token"]?.let { oauthParams["oauth_token"] = it }
        // Keys are sorted, then each key and value is percent-encoded and the pairs are joined;
        // for example {b=2, a=x y} becomes a=x%20y&b=2.
        val allParams = (oauthParams + requestParams).toSortedMap()
            .entries.joinToString("&") { (key, value) -> "${encode(key)}=${encode(value)}" }
        // The method is fixed to POST. The URL and the joined parameter string are each encoded
        // again, which turns '&' into %26 and '=' into %3D.
        val baseString = "POST&${encode(url)}&${encode(allParams)}"
        val mac = Mac.getInstance("HmacSHA1")
        // The signing key is the encoded consumer secret and the encoded token secret, joined by
        // '&'.
        mac.init(SecretKeySpec("${encode(TWITTER_CONSUMER_SECRET)}&${encode(tokenSecret)}".toByteArray(), "HmacSHA1"))
        // NO_WRAP keeps the Base64 signature on one line, as a header value needs. The signature
        // is added after signing, so it is never part of its own base string.
        oauthParams["oauth_signature"] = Base64.encodeToString(mac.doFinal(baseString.toByteArray()), Base64.NO_WRAP)
        // The header lists only the oauth_ parameters, sorted by key, with each value encoded and
        // quoted.
        return "OAuth " + oauthParams.toSortedMap().entries
            .joinToString(", ") { (key, value) -> "${encode(key)}=\"${encode(value)}\"" }
    }

    /**
     * URLEncoder does form encoding, and the replacements turn it into strict percent-encoding: "a
     * b*~" becomes a+b*%7E and then a%20b%2A~.
     */
    private fun encode(value: String): String =
        URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    /**
     * Twitter answers its token calls form-encoded: key=value pairs joined by '&'.
     */
    private fun formFields(body: String): Map<String, String> =
        body.split("&").mapNotNull { pair ->
            val parts = pair.split("=", limit = 2)
            // The limit of 2 keeps any '=' inside a value. Pairs without '=' are dropped, values
            // are URL-decoded but keys are not, and a repeated key keeps its last value. For
            // example a=1&b&c=x%3Dy gives {a=1, c=x=y}.
            if (parts.size == 2) parts[0] to java.net.URLDecoder.decode(parts[1], "UTF-8") else null
        }.toMap()

    private companion object {
        const val LINKEDIN_CLIENT_ID = "YOUR_LINKEDIN_CLIENT_ID"
        const val LINKEDIN_CLIENT_SECRET = "YOUR_LINKEDIN_CLIENT_SECRET"
        const val LINKEDIN_REDIRECT_URI = "https://app.example/li_authorize"
        const val INSTAGRAM_CLIENT_ID = "YOUR_INSTAGRAM_CLIENT_ID"
        const val INSTAGRAM_CLIENT_SECRET = "YOUR_INSTAGRAM_CLIENT_SECRET"
        const val INSTAGRAM_REDIRECT_URI = "https://app.example/ig_authorize"
        const val TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY"
        const val TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET"
        const val TWITTER_CALLBACK_URL = "https://app.example/twitter_authorize"
        const val TWITTER_BASE_URL = "https://api.twitter.com"
    }
}
