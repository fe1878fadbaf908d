/*
 * Emits true downstream when the incoming value, read as a list, has at least one element; an
 * empty list gives false.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.FlowCollector

class ChannelPageViewModelImplSpecialMap4Collector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as List<*>).isNotEmpty())
    }
}
