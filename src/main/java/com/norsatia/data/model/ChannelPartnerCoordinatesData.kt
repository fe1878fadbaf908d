/*
 * Holds a point whose latitude and longitude Gson reads from the short JSON keys lat and lon.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class ChannelPartnerCoordinatesData(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lon")
    val longitude: Double,
) : Model.Data
