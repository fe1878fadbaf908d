/*
 * Carries the fields for a new calendar event; CalendarRepository.Base turns both date-times into
 * epoch milliseconds before it inserts the event.
 */
package com.norsatia.repositories

import com.norsatia.ui.base.TextValue
import java.time.ZonedDateTime

data class AddCalendarEventRequest(
    val title: TextValue,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val description: String?,
    val location: String?
)
