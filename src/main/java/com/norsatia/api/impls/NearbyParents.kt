/*
 * Gson model of parent users, read from the JSON key data, with a total count; empty() yields an
 * empty list and a count of 0.
 */
package com.norsatia.api.impls

import com.google.gson.annotations.SerializedName

data class NearbyParents(
    @SerializedName("data") val parents: List<ParentUser>,
    val totalCount: Int
) {
    companion object {
        fun empty() = NearbyParents(emptyList(), 0)
    }
}
