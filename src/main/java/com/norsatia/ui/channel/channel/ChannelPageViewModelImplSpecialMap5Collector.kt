/*
 * Passes on only the channels whose end time is still in the future when each list arrives,
 * keeping their order.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class ChannelPageViewModelImplSpecialMap5Collector<T>(
    private val collector: FlowCollector<List<EventDomain.Channel>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            ((value as List<EventDomain.Channel>).run {
                // One timestamp serves the whole list, so every channel is compared with the same
                // instant: at 10:00, an end of 10:00 is dropped and 10:01 kept.
                LocalDateTime.now().let { now ->
                    filter { channel ->
                        now.isBefore(channel.endDateTime)
                    }
                }
            })
        )
    }
}
