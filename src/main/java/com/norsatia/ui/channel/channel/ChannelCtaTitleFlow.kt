/*
 * Maps a stream of nullable channels to their call-to-action titles, collecting the source anew
 * for each collector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelCtaTitleFlow(private val source: Flow<EventDomain.Channel?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            val title = it?.callToAction?.title
            // Null channels or titles emit nothing, and repeated titles are not deduplicated.
            if (title != null) {
                collector.emit(title)
            }
        }
    }
}
