/*
 * Returns the calendar events as given when flag is true, otherwise an empty list.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.repositories.CalendarEvent

internal suspend fun filterCalendarEvents(
  list: List<CalendarEvent>,
  flag: Boolean,
): List<CalendarEvent> = if (!flag) emptyList() else list
