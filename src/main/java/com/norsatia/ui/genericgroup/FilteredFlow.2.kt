package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a Boolean flow; each collect call collects the upstream again through the filter.
 */
class FilteredFlow(private val flow: Flow<Boolean>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FilteredFlowCollector(collector))
    }
}
