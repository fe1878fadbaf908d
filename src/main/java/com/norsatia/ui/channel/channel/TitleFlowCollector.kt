package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.FlowCollector

class TitleFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<EventDomain.Channel?> {

    // Channels without a title are skipped rather than emitted as null.
    override suspend fun emit(value: EventDomain.Channel?) {
        // A null channel is skipped the same way, so downstream may see fewer values than
        // upstream.
        value?.title?.let {
            collector.emit(it)
        }
    }
}
