/*
 * Adapts an upstream flow into a flow of channel lists, with each upstream value filtered by the
 * paired collector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelPageViewModelImplSpecialMap9<T>(
    private val upstream: Flow<T>
) : Flow<List<EventDomain.Channel>> {
    override suspend fun collect(collector: FlowCollector<List<EventDomain.Channel>>) {
        // Nothing is filtered until collected, and every collect call re-collects upstream.
        upstream.collect(ChannelPageViewModelImplSpecialMap9Collector(collector))
    }
}
