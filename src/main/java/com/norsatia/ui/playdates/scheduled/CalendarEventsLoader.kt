/*
 * Fetches events from the view model's calendar repository. On Success it hides the Google
 * Calendar hint and emits the data to the collector, or an empty list when the data is null. On
 * Failure it shows the hint instead. The raw result is returned in either case.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.core.ResultWrap
import com.norsatia.repositories.CalendarEvent
import kotlinx.coroutines.flow.FlowCollector

class CalendarEventsLoader(private val viewModel: ScheduleInEventsCalendarViewModel, internal val collector: FlowCollector<List<CalendarEvent>>) {
    suspend fun load(): ResultWrap<List<CalendarEvent>> {
        val events = viewModel.calendarRepository.getEvents()
        if(events is ResultWrap.Success) {
            val calendarEvents = events.data
            viewModel._isEnableGoogleCalendarHintVisibleFlow.value = false
            collector.emit(calendarEvents?.let{it} ?: emptyList())
        }
        if(events is ResultWrap.Failure) {
            viewModel._isEnableGoogleCalendarHintVisibleFlow.value = true
        }
        return events
    }
}
