/*
 * Holds an event draft's editable fields as an immutable Model.Data value, with helpers that join
 * separate date and time parts into one timestamp.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Every property has a default, so an empty draft can be built and filled in with copy();
 * isForMembersOnly alone starts true.
 */
data class VirtualEventDraft(val draftId: String = "",
                             val groupId: String = "",
                             val title: String = "",
                             val description: String = "",
                             val thumbnailsUrls: List<String> = emptyList(),
                             val location: String = "",
                             val latitude: Double = -1.0,
                             val longitude: Double = -1.0,
                             val startDate: LocalDate? = null,
                             val startTime: LocalTime? = null,
                             val endDate: LocalDate? = null,
                             val endTime: LocalTime? = null,
                             val recurrence: Int = 0,
                             val link: String = "",
                             val actionLinkTitle: String? = null,
                             val isPromotional: Boolean = false,
                             val isForMembersOnly: Boolean = true)
    : Model.Data {

    /**
     * Returns null if either part is missing; a date with no time does not default to midnight.
     */
    fun getStartDateTime(): LocalDateTime? {
        if (startDate != null && startTime != null) return LocalDateTime.of(startDate, startTime)
        return null
    }

    /**
     * Same rule for the end fields; it does not check that the end falls after the start.
     */
    fun getEndDateTime(): LocalDateTime? {
        if (endDate != null && endTime != null) return LocalDateTime.of(endDate, endTime)
        return null
    }
}
