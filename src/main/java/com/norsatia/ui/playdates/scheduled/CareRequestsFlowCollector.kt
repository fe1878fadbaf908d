/*
 * On each Unit emission, runs the lambda, drops its result, then turns off the view model's
 * loading state.
 */
package com.norsatia.ui.playdates.scheduled

import kotlinx.coroutines.flow.FlowCollector

class CareRequestsFlowCollector<T>(private val lambda : suspend ()->T, private val viewModel : ScheduleInEventsCalendarViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        lambda()
        viewModel.setLoadingState(false)
    }
}
