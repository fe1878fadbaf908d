/*
 * Emits one Boolean per upstream EventDomain.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.isUndecided
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap17Collector<T> (
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as EventDomain
        // True once the event is no longer undecided and its start lies in the future; an accepted
        // event starting tomorrow gives true.
        val emitValue: Boolean = value.isUndecided().not().and(value.startDateTime.isAfter(LocalDateTime.now()))
        downstream.emit(emitValue)
    }
}
