/*
 * Holds a channel as Gson reads it, with @SerializedName binding each JSON key and "_id" mapped to
 * id.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

/**
 * ChannelDomain has the same fields, with ownerId renamed userOwnerId.
 */
data class ChannelData(
    @SerializedName("_id") val id: String,
    @SerializedName("partner")  val partner: ChannelPartnerData,
    @SerializedName("ownerId") val ownerId: String,
    @SerializedName("title") val title: String,
    @SerializedName("slug") val slug: String
) : Model.Data
