/*
 * Items that are not events are dropped. Each event is mapped through the view model, and the
 * attendee lists are joined in event order before being passed downstream.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each loaded list to the attendees of the events it holds; a missing list gives none.
 */
class GenericEventViewModelFlow18Collector(
    private val collector: FlowCollector<List<EventAttendantUserUi>>,
    private val model: GenericEventViewModel,
) : FlowCollector<ListData<*>?> {

    override suspend fun emit(value: ListData<*>?) {
        collector.emit(
            value?.items.orEmpty()
                .filterIsInstance<EventDomain>()
                .flatMap { model.mapAttendeesFromEvent(it) }
        )
    }
}
