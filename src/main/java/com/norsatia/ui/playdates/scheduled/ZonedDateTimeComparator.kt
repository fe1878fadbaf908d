/*
 * Orders events by the timestamp the view model derives for each, earliest first.
 */
package com.norsatia.ui.playdates.scheduled

class ZonedDateTimeComparator<R>(private val model: ScheduleInEventsCalendarViewModel) :
    Comparator<R> {
  override fun compare(a: R, b: R): Int = compareValues(
    model.getZonedDateTimeOfEvent(a),
    model.getZonedDateTimeOfEvent(b)
  )
}
