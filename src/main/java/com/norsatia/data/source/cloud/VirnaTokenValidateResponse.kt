/*
 * Gson-parsed result of a token check: a success flag and a message.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class VirnaTokenValidateResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("message") val message: String
) : Model.Data
