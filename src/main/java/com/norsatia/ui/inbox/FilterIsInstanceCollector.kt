package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

// Passes on only channel events and drops every other value.
class FilterIsInstanceCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        // The type argument is unchecked, so only channel events reach the downstream collector,
        // whatever T is.
        when (value) {
            is EventDomain.Channel -> collector.emit(value as T)
        }
    }
}
