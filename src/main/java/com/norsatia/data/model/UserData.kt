/*
 * Holds one user as read from JSON by Gson, and each property is filled from the key named in its
 * SerializedName annotation rather than from its Kotlin name.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("_id") val id: String,
    @SerializedName("picture") val avatarUrl: String,
    @SerializedName("name") val fullName: String,
    @SerializedName("address") val address: UserAddressData?,
    @SerializedName("addressComponents") val addressComponents: UserAddressComponentsData,
    @SerializedName("karma") val karma: Double,
    @SerializedName("children") val children: List<ChildData>?,
    @SerializedName("bio") val bio: String,
    @SerializedName("role") val role: Int,
    @SerializedName("in_network") val isInNetwork: Boolean
) : Model.Data
