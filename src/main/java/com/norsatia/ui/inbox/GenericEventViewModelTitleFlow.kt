/*
 * Presents an event flow as a flow of titles, collecting the source once through the title
 * collector.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelTitleFlow(private val sourceFlow: Flow<EventDomain>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        sourceFlow.collect(GenericEventViewModelTitleCollector(collector))
    }
}
