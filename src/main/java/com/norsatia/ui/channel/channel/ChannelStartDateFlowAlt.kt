/*
 * Emits the same values as ChannelStartDateFlow: each non-null start date from a stream of
 * nullable channels.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelStartDateFlowAlt(private val source: Flow<EventDomain.Channel?>) : Flow<LocalDate> {

    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        source.collect {
            val startDate = it?.startDate
            // The source is collected again for every collector of this flow.
            if (startDate != null) {
                collector.emit(startDate)
            }
        }
    }
}
