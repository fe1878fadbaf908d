/*
 * Maps each upstream event to attendees through the view model and emits the result.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap18Collector<T> (
    private val downstream: FlowCollector<Any?>,
    private val viewModel: GenericEventViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream values must be EventDomain, or this cast throws.
        val emitValue = viewModel.mapAttendeesFromEvent(value as EventDomain)
        downstream.emit(emitValue)
    }
}
