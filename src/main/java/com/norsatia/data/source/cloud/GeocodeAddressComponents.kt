/*
 * Holds one address part from a geocoding result in long and short form, tagged with type names.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class GeocodeAddressComponents(
    @SerializedName("long_name") val longName: String,
    @SerializedName("short_name") val shortName: String,
    @SerializedName("types") val types: List<String>,
) : Model.Data
