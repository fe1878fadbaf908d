/*
 * Turns event lists into Booleans via HasEventsCollector: false when a list is empty or begins
 * with NoEvents.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasEventsFlow(private val flow: Flow<List<GenericGroupEventUi>>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasEventsCollector(collector))
    }
}
