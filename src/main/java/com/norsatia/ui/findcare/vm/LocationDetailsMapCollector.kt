/*
 * Collector that turns each incoming user into CareDateLocationDetails, built from the address
 * coordinates, the user picture and the neighbourhood address text.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import com.norsatia.models.User
import com.norsatia.models.neighbourhoodAddress
import com.norsatia.ui.base.TextValue
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

internal class LocationDetailsMapCollector(
    private val downstream: FlowCollector<CareDateLocationDetails?>
) : FlowCollector<User?>
{
    // Emits location details only when the user's address has both coordinates, otherwise null
    override suspend fun emit(value: User?) {
        downstream.emit((value?.takeIf {
            it.address?.latitude != null &&
            it.address?.longitude != null
        })?.let {
            // The !! assertions cannot fail here, because takeIf has already checked both
            // coordinates, which also means the address is non-null; a null user skips this block
            // and emits null.
            CareDateLocationDetails(
                location = LatLng(it.address!!.latitude!!, it.address!!.longitude!!),
                houseAvatar = it.picture,
                address = TextValue(it.neighbourhoodAddress()).apply {
                    // The address text carries the small location icon.
                    setIcon(R.drawable.ic_location_small)
                }
            )
        })
    }
}
