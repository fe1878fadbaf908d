/*
 * Gson reads the reply's "_id" field into requestId.
 */
package com.norsatia.models.Responses

import com.google.gson.annotations.SerializedName

data class GroupCareRequestResponse(
    @SerializedName(value = "_id") val requestId: String
)
