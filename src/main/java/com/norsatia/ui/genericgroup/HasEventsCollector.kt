package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.FlowCollector

class HasEventsCollector(private val collector: FlowCollector<Boolean>): FlowCollector<List<GenericGroupEventUi>> {
    override suspend fun emit(value: List<GenericGroupEventUi>) {
        // A list led by the NoEvents placeholder counts as having no events
        val hasEvents =  value.isNotEmpty() && value.first() !is GenericGroupEventUi.NoEvents && value.isNotEmpty()
        collector.emit(hasEvents)
    }
}
