/*
 * Gson builds a child's playdate record from JSON, reading "_id" into id and "parent" into
 * parentId. The nullable fields allow keys the reply may leave out.
 */
package com.norsatia.models.Responses

import com.norsatia.data.model.Availability
import com.google.gson.annotations.SerializedName

data class PlaydateInfoKidResponse(
    @SerializedName(value = "_id")
    val id: String,
    val name: String,
    val gender: Boolean,
    val birthday: String,
    @SerializedName(value = "parent")
    val parentId: String,
    val picture: String,
    val availability: List<Availability>,
    @SerializedName(value = "isAccepted")
    val isAccepted: Boolean?,
    @SerializedName(value = "isDeclined")
    val isDeclined: Boolean?,
    val allergies: String?,
    val additionalInfo: String?,
    val doctor: String?
)
