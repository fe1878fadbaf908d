/*
 * Adapts an upstream flow into a Boolean flow by mapping each upstream value through the paired
 * collector.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelPageViewModelImplSpecialMap6<T>(
    private val upstream: Flow<T>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a fresh upstream collection.
        upstream.collect(ChannelPageViewModelImplSpecialMap6Collector(collector))
    }
}
