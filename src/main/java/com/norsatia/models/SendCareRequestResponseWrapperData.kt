/*
 * Response envelope holding a status code, a message and the care request read from key item.
 */
package com.norsatia.models

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class SendCareRequestResponseWrapperData(
    val code : Int,
    val message: String,
    @SerializedName("item")
    val response: SendCareRequestResponseData
) : Model.Data
