/*
 * Forwards an event's description only when it is present and not blank, so other events produce
 * no emission at all.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelDescriptionCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as EventDomain
        result.description?.takeIf { it.isNotBlank() }?.let {
            collector.emit(it)
        }
    }
}
