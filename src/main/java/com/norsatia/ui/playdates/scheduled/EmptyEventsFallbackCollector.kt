/*
 * Forwards each update to the wrapped collector, but sends the view model's onEmptyEventsModel
 * instead whenever the update carries no events.
 */
package com.norsatia.ui.playdates.scheduled

import kotlinx.coroutines.flow.FlowCollector

class EmptyEventsFallbackCollector(
  private val collector: FlowCollector<EventsListUpdateUi>,
  private val model: ScheduleInEventsCalendarViewModel
) : FlowCollector<EventsListUpdateUi> {

  override suspend fun emit(value: EventsListUpdateUi) {
    collector.emit(
      if (value.events.isEmpty()) model.onEmptyEventsModel else value
    )
  }

}
