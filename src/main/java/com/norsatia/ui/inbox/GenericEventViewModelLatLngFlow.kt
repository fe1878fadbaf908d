/*
 * Presents an event flow as a flow of optional coordinates, collecting the source once and passing
 * every event through the coordinate collector.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelLatLngFlow(private val sourceFlow: Flow<EventDomain>) : Flow<LatLng?> {
    override suspend fun collect(collector: FlowCollector<LatLng?>) {
        sourceFlow.collect(GenericEventViewModelLatLngCollector(collector))
    }
}
