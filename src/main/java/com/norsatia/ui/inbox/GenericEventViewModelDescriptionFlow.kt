/*
 * Collecting this collects the source once through the description collector, so it ends with the
 * source and rethrows the source's failures.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of event descriptions (non-blank).
 */
class GenericEventViewModelDescriptionFlow(private val sourceFlow: Flow<EventDomain>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        sourceFlow.collect(GenericEventViewModelDescriptionCollector(collector))
    }
}
