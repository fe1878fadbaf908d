/*
 * Runs the playdates loader for each Unit received. The view model's loading state is set to false
 * only after the loader returns, so an exception skips the reset.
 */
package com.norsatia.ui.playdates.scheduled

import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleInEventsCalendarViewModelPlaydatesCollector(
    private val loadPlaydates: suspend () -> Unit,
    private val viewModel: ScheduleInEventsCalendarViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        loadPlaydates()
        viewModel.setLoadingState(false)
    }
}
