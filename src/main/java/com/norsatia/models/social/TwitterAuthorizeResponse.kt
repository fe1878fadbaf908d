/*
 * Holds a token, its secret and a callback-confirmed flag; not marked Serializable.
 */
package com.norsatia.models.social

data class TwitterAuthorizeResponse(
    val oauth_token:String,
    val oauth_token_secret:String,
    val oauth_callback_confirmed:Boolean
)
