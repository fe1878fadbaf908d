/*
 * Exposes an EventDomain flow as a flow of avatar URL strings, handing each event to
 * GenericEventViewModelFlow5Collector.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow5(
    private val flow: Flow<EventDomain>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(GenericEventViewModelFlow5Collector(collector))
    }
}
