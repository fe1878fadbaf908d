/*
 * Holds a typed location and its list of coordinate numbers.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class GeoLocationData (
    val type : String,
    val coordinates: List<Double>
) : Model.Data
