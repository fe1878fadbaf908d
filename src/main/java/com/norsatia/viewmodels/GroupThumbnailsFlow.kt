package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that extracts thumbnails from an event group.
 */
class GroupThumbnailsFlow(
    private val upstream: Flow<EventDomain.Group?>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Each collect wraps the given collector afresh, so this flow stays cold and re-runs
        // upstream per collector.
        upstream.collect(GroupThumbnailsCollector(collector))
    }
}
