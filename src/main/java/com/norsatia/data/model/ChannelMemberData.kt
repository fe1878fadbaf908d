/*
 * Holds a Gson-mapped channel member with children and an address, where the JSON key "in_network"
 * is read into inNetwork.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class ChannelMemberData(
    @SerializedName("_id") val id: String,
    val name: String,
    val children: List<ChildData>,
    val picture: String,
    val address: UserAddressData,
    @SerializedName("in_network") val inNetwork: Boolean,
): Model.Data
