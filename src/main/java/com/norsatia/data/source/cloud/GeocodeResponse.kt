/*
 * Top level of a geocoding reply: a status string plus the list of matching results.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class GeocodeResponse(
    @SerializedName("status") val status: String,
    @SerializedName("results") val results: List<GeocodeResult>,
) : Model.Data
