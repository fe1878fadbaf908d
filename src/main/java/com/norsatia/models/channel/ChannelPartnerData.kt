/*
 * Describes a channel partner as Gson reads it from JSON. The logo and promoImage keys fill the
 * Url properties, and only address and coordinates are nullable.
 */
package com.norsatia.models.channel

import com.norsatia.models.Address
import com.google.gson.annotations.SerializedName

data class ChannelPartnerData(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("link") val link: String,
    @SerializedName("logo") val logoPictureUrl: String,
    @SerializedName("promoImage") val promoPictureUrl: String,
    @SerializedName("address") val address: String?,
    @SerializedName("coordinates") val coordinates:  Address?
)
