/*
 * Holds an access token and its expires_in value as an Int.
 */
package com.norsatia.models.social

import java.io.Serializable

data class LinkedinAccessTokenResponse(val access_token: String, val expires_in: Int) : Serializable
