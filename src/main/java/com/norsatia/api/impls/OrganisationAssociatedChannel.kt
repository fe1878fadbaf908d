/*
 * Gson model of one organisation channel summary; its id is read from the JSON key _id.
 */
package com.norsatia.api.impls

import com.google.gson.annotations.SerializedName

data class OrganisationAssociatedChannel(
    @SerializedName("_id")
    val id: String,
    val lastMessageAt: Long,
    val lastMessageText: String,
    val channelTitle: String,
    val channelLogo: String
)
