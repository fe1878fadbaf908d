/*
 * Gson-mapped record of one child in a playdate search response; the JSON keys "_id" and "parent"
 * map to id and parentId, and each child carries its own availability flag and reason.
 */
package com.norsatia.models

import com.norsatia.data.model.Availability
import com.google.gson.annotations.SerializedName

data class PlaydateSearchKidResultApi(
    @SerializedName("_id")
    val id: String,
    val picture: String,
    val additionalInfo: String,
    val allergies: String,
    val birthday: String,
    val doctor: String,
    val gender: Boolean,
    val name: String,
    @SerializedName("parent")
    val parentId: String,
    val availability: List<Availability>,
    val isAvailable: Boolean,
    val reason: String
)
