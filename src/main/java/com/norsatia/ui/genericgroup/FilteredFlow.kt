/*
 * Wraps a Boolean flow so collectors see only its true values, filtering through
 * FilteredFlowCollector.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilteredFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FilteredFlowCollector(collector))
    }
}
