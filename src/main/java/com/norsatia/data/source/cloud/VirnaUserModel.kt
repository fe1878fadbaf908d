/*
 * User fields sent inside a message request; email may be null.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class VirnaUserModel(
    @SerializedName("id") val userId: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String?
) : Model.Data
