/*
 * Wraps an event list flow so that each upstream list is emitted as one Boolean by
 * HasUndecidedEventCollector.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.genericgroup.GenericGroupEventUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasUndecidedEventFlow(private val flow: Flow<List<GenericGroupEventUi>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasUndecidedEventCollector(collector))
    }
}
