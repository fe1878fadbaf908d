/*
 * Forwards the start date of each group it receives to the wrapped collector.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class GroupStartDateCollector(
    private val collector: FlowCollector<LocalDate>,
) : FlowCollector<EventDomain.Group?> {
    override suspend fun emit(value: EventDomain.Group?) {
        // A null group, or a null anywhere along this chain, is dropped rather than emitted, so
        // downstream may see fewer values than upstream.
        value?.startDate?.let { collector.emit(it) }
    }
}
