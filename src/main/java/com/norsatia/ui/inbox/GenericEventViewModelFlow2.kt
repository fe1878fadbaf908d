/*
 * Exposes an EventDomain flow as a TextValue flow; each collect subscribes upstream and maps
 * events through GenericEventViewModelFlow2Collector.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow2(
    private val flow: Flow<EventDomain>,
) : Flow<TextValue> {

    override suspend fun collect(collector: FlowCollector<TextValue>) {
        flow.collect(GenericEventViewModelFlow2Collector(collector))
    }
}
