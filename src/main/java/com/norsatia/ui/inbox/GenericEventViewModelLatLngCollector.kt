/*
 * Converts each event into map coordinates, or null, and emits exactly one value per event.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelLatLngCollector<T>(private val collector: FlowCollector<LatLng?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result: EventDomain? = value as EventDomain?
        val latlng =
            if (result?.locationInfo?.coordinates?.latitude != null && result.locationInfo?.coordinates?.longitude != null && result.link.isBlank() && result.locationInfo!!.coordinates!!.latitude + result.locationInfo!!.coordinates!!.longitude != 0.toDouble()) {
                LatLng(result.locationInfo!!.coordinates!!.latitude, result.locationInfo!!.coordinates!!.longitude)
            } else {
                null
            }
        collector.emit(latlng)
    }
}
