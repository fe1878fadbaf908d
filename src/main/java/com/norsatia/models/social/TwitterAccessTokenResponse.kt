/*
 * Holds a token, its secret, numeric user ID and screen name; unlike the others, not Serializable.
 */
package com.norsatia.models.social

data class TwitterAccessTokenResponse(
    val oauthToken:String,
    val oauthTokenSecret:String,
    val userID:Long,
    val screenName:String
)
