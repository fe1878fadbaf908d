/*
 * Reply envelope with code and message; the user sits under JSON key item and may be null.
 */
package com.norsatia.data.source.cloud

import com.norsatia.data.model.UserData
import com.google.gson.annotations.SerializedName

data class UserResponseData(
    val code: Int,
    val message: String,
    @SerializedName("item")
    val user: UserData?
)
