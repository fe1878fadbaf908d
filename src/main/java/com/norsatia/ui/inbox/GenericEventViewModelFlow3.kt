/*
 * Turns an EventDomain flow into nullable recurrence labels; each collect subscribes upstream and
 * passes every event to GenericEventViewModelFlow3Collector.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow3(
    private val flow: Flow<EventDomain>,
) : Flow<TextValue?> {

    override suspend fun collect(collector: FlowCollector<TextValue?>) {
        flow.collect(GenericEventViewModelFlow3Collector(collector))
    }
}
