/*
 * Maps each event to its address as text, or null when the location or address is missing.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelAddressCollector<T>(private val collector: FlowCollector<TextValue?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as EventDomain
        val addr = if (result.locationInfo?.address != null) {
            TextValue(result.locationInfo!!.address!!)
        } else {
            null
        }
        // Null is forwarded too, so every event yields one emission.
        collector.emit(addr)
    }
}
