/*
 * Holds a map coordinate, an avatar string and a display address as one value, compared by
 * content.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.ui.base.TextValue
import com.google.android.gms.maps.model.LatLng

data class CareDateLocationDetails(
    val location: LatLng,
    val houseAvatar: String,
    val address: TextValue
)
