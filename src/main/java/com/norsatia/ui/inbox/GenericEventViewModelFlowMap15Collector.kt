/*
 * Emits one Boolean per upstream EventDomain.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventAcceptanceStatusDomain
import com.norsatia.data.model.EventDomain
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap15Collector<T> (
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val it = value as EventDomain
        // True only while the event is UNDECIDED, ends after the current local time and is not
        // promotional; an undecided, non-promotional event that ended an hour ago gives false.
        val emitValue = (it.acceptanceStatus == EventAcceptanceStatusDomain.UNDECIDED).and(it.endDateTime.isAfter(
            LocalDateTime.now())).and(it.isPromotional.not())
        downstream.emit(emitValue)
    }
}
