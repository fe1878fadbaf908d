/*
 * Each Unit from upstream triggers a fresh lookup of the view model's event, run inside
 * viewModel.run so its ids, repositories and loading setter are in scope; the found event is then
 * emitted.
 */
package com.norsatia.ui.inbox

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventDomainFlow(private val upstream: Flow<Unit>, private val viewModel: GenericEventViewModel) : Flow<EventDomain?> {

    override suspend fun collect(collector: FlowCollector<EventDomain?>) =
        upstream.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) = viewModel.run {

                // Loading is raised before the first lookup and cleared after the last, so it
                // covers the whole fallback chain and not just one source.
                setLoadingState(true)
                // Group event first, then the channel's promos, then the plain event
                val event = (if (groupId != null)
                        eventsRepository.getGroupEvent(groupId, eventId).get()
                    else null)
                            ?: (if (channelId != null)
                                channelRepository
                                    .getChannelPromos(channelId)
                                    .mapResponse { promos -> promos?.find { it.id == eventId } }
                                    .get()
                            else null)
                            ?: eventsRepository.getEvent(eventId).get()
                setLoadingState(false)
                // When all three sources give null, null is emitted and downstream must handle a
                // missing event.
                collector.emit(event)
            }
        })
}
