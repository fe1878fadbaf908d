/*
 * Groups event and promotion records under one sealed type, so a when expression over it can be
 * checked for exhaustiveness; both share title, description, images, availability and nullable
 * start and end dates and times.
 */
package com.norsatia.models.channel

import com.norsatia.models.Address
import java.time.LocalDate
import java.time.LocalTime

sealed interface EventInfoData {
    /**
     * Date and time fields are nullable separately; link and address default to null whatever
     * eventIsInPerson holds.
     */
    data class Event(
        val title: String,
        val description: String,
        val images: List<String>,
        val availability: Boolean,
        val dateStart: LocalDate?,
        val timeStart: LocalTime?,
        val dateEnd: LocalDate?,
        val timeEnd: LocalTime?,
        val recurringInterval: Int,
        val eventIsInPerson: Boolean,
        val link: String? = null,
        val address: Address? = null,
        val createdBy: String
    ) : EventInfoData

    /**
     * Replaces Event's recurrence, location and createdBy fields with a required, non-null
     * ctaTitle and ctaLink.
     */
    data class Promotion(
        val title: String,
        val description: String,
        val images: List<String>,
        val availability: Boolean,
        val dateStart: LocalDate?,
        val timeStart: LocalTime?,
        val dateEnd: LocalDate?,
        val timeEnd: LocalTime?,
        val ctaTitle: String,
        val ctaLink: String
    ) : EventInfoData
}
