package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalTime

/**
 * A [Flow] that maps the [EventDomain.Channel] emitted by the upstream flow to the end
 * time.
 */
class EndTimeFlow(
    private val upstream: Flow<EventDomain.Channel>,
) : Flow<LocalTime> {
    /**
     * Nothing is buffered here: each upstream channel is mapped and forwarded before the upstream
     * can emit again.
     */
    override suspend fun collect(collector: FlowCollector<LocalTime>) {
        upstream.collect(EndTimeCollector(collector))
    }
}
