/*
 * Forwards each channel's thumbnails downstream.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.FlowCollector

class ThumbnailsFlowCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<EventDomain.Channel?> {

    override suspend fun emit(value: EventDomain.Channel?) {
        // A null channel emits an empty list, so downstream never receives null.
        collector.emit(value?.thumbnails.orEmpty())
    }
}
