/*
 * Fetches events from the events repository with the flags true and false, then emits them; a null
 * result is emitted as an empty list.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ScheduleInEventsCalendarViewModel.emitEvents(
    collector: FlowCollector<List<EventDomain>>
) {
    val events = eventsRepository.getEvents(
        true,
        false
    ).get().orEmpty()
    collector.emit(events)
}
