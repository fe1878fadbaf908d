/*
 * Holds an access token and the account's numeric user_id as a Long.
 */
package com.norsatia.models.social

import java.io.Serializable

data class InstagramAccessTokenResponse(val access_token: String, val user_id: Long) : Serializable
