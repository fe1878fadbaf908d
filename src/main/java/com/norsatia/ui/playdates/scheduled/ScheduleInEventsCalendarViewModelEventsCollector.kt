/*
 * For each Unit emitted, runs the supplied events loader, then sets the view model's loading state
 * to false. If the loader throws, that reset is skipped.
 */
package com.norsatia.ui.playdates.scheduled

import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleInEventsCalendarViewModelEventsCollector(
    private val loadEvents: suspend () -> Unit,
    private val viewModel: ScheduleInEventsCalendarViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        loadEvents()
        viewModel.setLoadingState(false)
    }
}
