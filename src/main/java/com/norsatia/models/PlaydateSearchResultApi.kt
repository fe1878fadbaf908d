/*
 * Gson-mapped playdate search result that groups found children with an address, a distance and a
 * flag for having any available child; the JSON "_id" key maps to id.
 */
package com.norsatia.models

import com.google.gson.annotations.SerializedName

data class PlaydateSearchResultApi(
    @SerializedName("_id")
    val id: String,
    val picture: String,
    val children: List<PlaydateSearchKidResultApi>,
    val address: Address,
    val name: String,
    val haveAvailableKid: Boolean,
    val distance: Double
)
