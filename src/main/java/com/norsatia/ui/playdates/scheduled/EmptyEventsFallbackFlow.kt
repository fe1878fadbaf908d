/*
 * Wraps an upstream flow so that each collection goes through EmptyEventsFallbackCollector, which
 * replaces updates with no events by the view model's fallback.
 */
package com.norsatia.ui.playdates.scheduled

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyEventsFallbackFlow(
  private val upstream: Flow<EventsListUpdateUi>,
  private val model: ScheduleInEventsCalendarViewModel
) : Flow<EventsListUpdateUi> {

  override suspend fun collect(collector: FlowCollector<EventsListUpdateUi>) {
    upstream.collect(EmptyEventsFallbackCollector(collector, model))
  }

}
