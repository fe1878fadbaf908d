/*
 * Holds the five fields of an OAuth 2.0 authorization-code token request, all non-null strings.
 */
package com.norsatia.models.social

import java.io.Serializable

data class InstagramAccessTokenRequest(
        val client_id: String,
        val client_secret: String,
        val code: String,
        val grant_type: String,
        val redirect_uri: String
) : Serializable
