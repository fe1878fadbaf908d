/*
 * Turns an event-list flow into a Boolean flow of non-emptiness by collecting upstream with
 * ListNotEmptyAltCollector.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListNotEmptyAltFlow(private val flow: Flow<List<GenericGroupEventUi>>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ListNotEmptyAltCollector(collector))
    }
}
