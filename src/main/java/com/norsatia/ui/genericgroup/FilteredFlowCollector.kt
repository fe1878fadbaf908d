/*
 * Forwards each true value to the wrapped collector and silently drops every false value.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
