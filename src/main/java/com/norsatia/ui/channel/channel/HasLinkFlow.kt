package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps the [EventDomain.Channel] emitted by the upstream flow to `true` if there is
 * no channel or its [EventDomain.Channel.link] is not blank, or `false` if the link is blank.
 */
class HasLinkFlow(
    private val upstream: Flow<EventDomain.Channel?>,
) : Flow<Boolean> {
    /**
     * A null upstream value yields true, so a form with no channel is never marked as missing a
     * link.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasLinkCollector(collector))
    }
}
