/*
 * Holds one playdate as Gson reads it from JSON, with every timestamp kept as an unparsed string.
 */
package com.norsatia.models.Responses

import com.norsatia.data.model.Child
import com.norsatia.models.User
import com.google.gson.annotations.SerializedName

/**
 * createdById is read from the createdBy key, while owner, parents and children have no
 * annotation, so Gson matches them by their property names.
 */
data class PlaydateInfoResponse(
    @SerializedName("_id") val id: String,
    @SerializedName("ownerId") val ownerId: String,
    val owner: User?,
    @SerializedName("createdBy") val createdById: String,
    @SerializedName("startAt") val startAt: String,
    @SerializedName("endAt") val endAt: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("description") val description: String?,
    val parents: List<PlaydateInfoParentResponse>?,
    val children: List<Child>?,
)
