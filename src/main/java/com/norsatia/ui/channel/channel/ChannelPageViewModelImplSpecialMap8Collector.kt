/*
 * Emits the negation of each incoming Boolean, so a true from upstream arrives downstream as
 * false.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.FlowCollector

class ChannelPageViewModelImplSpecialMap8Collector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(!(value as Boolean))
    }
}
