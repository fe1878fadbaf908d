/*
 * Maps a stream of nullable channels to their call-to-action links, collecting the source anew for
 * each collector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelCtaLinkFlow(private val source: Flow<EventDomain.Channel?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            val link = it?.callToAction?.link
            // Skips null channels, absent calls to action and null links.
            if (link != null) {
                collector.emit(link)
            }
        }
    }
}
