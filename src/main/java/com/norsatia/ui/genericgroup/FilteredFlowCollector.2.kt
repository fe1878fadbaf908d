package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only false values pass downstream; an upstream that only emits true emits nothing here.
        if (!value) {
            collector.emit(value)
        }
    }
}
