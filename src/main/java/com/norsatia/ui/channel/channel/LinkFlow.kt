package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps the [EventDomain.Channel] emitted by the upstream flow to the link, or `null`
 * if there is no channel or the link is blank.
 */
class LinkFlow(
    private val upstream: Flow<EventDomain.Channel?>,
) : Flow<String?> {
    /**
     * Blank links are turned into null, so downstream only needs a null check.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LinkCollector(collector))
    }
}
