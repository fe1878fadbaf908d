/*
 * Presents an event flow as a flow of optional address texts, collecting the source once and
 * passing every event through the address collector.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelAddressFlow(private val sourceFlow: Flow<EventDomain>) : Flow<TextValue?> {
    override suspend fun collect(collector: FlowCollector<TextValue?>) {
        sourceFlow.collect(GenericEventViewModelAddressCollector(collector))
    }
}
