/*
 * Carries a key and a secret that may be null, as one Serializable value.
 */
package com.norsatia.models.social

import java.io.Serializable

data class ConnectSocialAccountRequest(val key: String, val secret: String?) : Serializable
