/*
 * Partner record read by Gson, where every field except name is declared nullable, coordinates
 * included.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

/**
 * logoUrl takes the logo key, or the image key as an alternate.
 */
data class ChannelPartnerData(
    @SerializedName("coordinates")
    val coordinates: ChannelPartnerCoordinatesData?,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName(value = "logo", alternate = ["image"])
    val logoUrl: String?,
    @SerializedName("promoImage")
    val promotionalImageUrl: String?,
    @SerializedName("address")
    val address: String?,
) : Model.Data
