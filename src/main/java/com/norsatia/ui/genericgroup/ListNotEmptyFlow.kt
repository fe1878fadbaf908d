/*
 * Wraps an event-list flow so each collection emits, per list, whether it is non-empty, using
 * ListNotEmptyCollector.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListNotEmptyFlow(private val flow: Flow<List<GenericGroupEventUi>>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ListNotEmptyCollector(collector))
    }
}
