/*
 * One calendar event instance as read by CalendarRepository.getEvents, with start and end in epoch
 * milliseconds.
 */
package com.norsatia.repositories

import com.norsatia.core.Model
import java.io.Serializable

data class CalendarEvent(
    val title: String,
    val timestampStart: Long,
    val timestampEnd: Long,
    val isAllDay: Boolean,
    val location: String?
) : Model.Data, Serializable
