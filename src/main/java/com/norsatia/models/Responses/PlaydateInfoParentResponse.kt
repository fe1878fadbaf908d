/*
 * Gson builds a parent's playdate record, reading "_id" into id and nesting each child as a
 * PlaydateInfoKidResponse.
 */
package com.norsatia.models.Responses

import com.norsatia.models.Address
import com.google.gson.annotations.SerializedName

data class PlaydateInfoParentResponse(
    @SerializedName(value = "_id")
    val id: String,
    val name: String,
    val children: List<PlaydateInfoKidResponse>,
    val picture: String,
    val address: Address
)
