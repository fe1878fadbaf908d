/*
 * Wraps one geocoding match, keeping only its address components; other JSON keys are skipped.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class GeocodeResult(
    @SerializedName("address_components") val addressComponents: List<GeocodeAddressComponents>,
) : Model.Data
