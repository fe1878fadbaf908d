/*
 * Gson model of a code, message and possibly absent current user.
 */
package com.norsatia.api.impls

import com.norsatia.models.UserMe
import com.google.gson.annotations.SerializedName

data class MeUserResponse(
    val code: Int,
    val message: String,
    @SerializedName("user")
    val user: UserMe?
)
