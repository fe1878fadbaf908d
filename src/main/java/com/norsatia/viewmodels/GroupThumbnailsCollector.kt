package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that extracts thumbnails from an event group.
 * This class is used by [GroupThumbnailsFlow] to extract thumbnails from an event group.
 */
class GroupThumbnailsCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<EventDomain.Group?> {
    override suspend fun emit(group: EventDomain.Group?) {
        // A null group emits an empty list rather than being skipped, so downstream always
        // receives a value per upstream emission.
        val thumbnails = group?.thumbnails ?: emptyList()
        collector.emit(thumbnails)
    }
}
