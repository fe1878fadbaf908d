/*
 * Maps a flow of possibly absent channels to their thumbnail lists, delegating to
 * ThumbnailsFlowCollector on every collect.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThumbnailsFlow(private val flow: Flow<EventDomain.Channel?>) : Flow<List<String>> {

    override suspend fun collect(
        collector: FlowCollector<List<String>>
    ) = flow.collect(ThumbnailsFlowCollector(collector))
}
