/*
 * On each Unit emission, runs the lambda and drops its ResultWrap, then, once it returns, turns
 * off the view model's loading state.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.core.ResultWrap
import com.norsatia.repositories.CalendarEvent
import kotlinx.coroutines.flow.FlowCollector

class CalendarEventsFlowCollector<T>(private val lambda : suspend ()->ResultWrap<List<CalendarEvent>>, private val viewModel: ScheduleInEventsCalendarViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        lambda()
        viewModel.setLoadingState(false)
    }
}
