/*
 * Passes on only the channels whose end time has already passed when each list arrives, keeping
 * their order.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class ChannelPageViewModelImplSpecialMap9Collector<T>(
    private val collector: FlowCollector<List<EventDomain.Channel>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            ((value as List<EventDomain.Channel>).run {
                // One timestamp serves the whole list, and isAfter is strict: at 10:00, an end of
                // 09:59 is kept and an end of exactly 10:00 dropped.
                LocalDateTime.now().let { now ->
                    filter { channel ->
                        now.isAfter(channel.endDateTime)
                    }
                }
            })
        )
    }
}
