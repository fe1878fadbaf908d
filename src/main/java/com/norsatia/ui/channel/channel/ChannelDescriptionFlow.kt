/*
 * Maps a stream of nullable channels to their descriptions, collecting the source anew for each
 * collector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelDescriptionFlow(private val source: Flow<EventDomain.Channel?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            val description = it?.description
            // Null channels or descriptions emit nothing, and repeated values are not
            // deduplicated.
            if (description != null) {
                collector.emit(description)
            }
        }
    }
}
