/*
 * Maps an EventDomain flow to optional host UI models; each collect subscribes upstream and passes
 * every event to GenericEventViewModelFlow6Collector.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow6(
    private val flow: Flow<EventDomain>,
) : Flow<GenericEventUserHostUi?> {

    override suspend fun collect(collector: FlowCollector<GenericEventUserHostUi?>) {
        flow.collect(GenericEventViewModelFlow6Collector(collector))
    }
}
