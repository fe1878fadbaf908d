/*
 * Adapts an upstream flow of event lists into EventsListUpdateUi values by collecting it through
 * EventsUiMapCollector each time this flow is collected.
 */
package com.norsatia.ui.playdates.scheduled

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsUiMapFlow(
  private val upstream: Flow<List<*>>,
  private val model: ScheduleInEventsCalendarViewModel,
) : Flow<EventsListUpdateUi> {

  override suspend fun collect(collector: FlowCollector<EventsListUpdateUi>) {
    upstream.collect(EventsUiMapCollector(collector, model))
  }
}
