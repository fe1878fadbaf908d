/*
 * Response envelope with code and message, where Gson maps the JSON "item" key onto a nullable
 * user.
 */
package com.norsatia.api.impls

import com.norsatia.models.User
import com.google.gson.annotations.SerializedName

data class UserResponse(
    val code: Int,
    val message: String,
    @SerializedName("item") val user: User?
)
