/*
 * Holds the fields sent to create a channel virtual event: schedule, recurrence interval,
 * thumbnails, audience and whether it meets in person.
 */
package com.norsatia.data.model

/**
 * The link, location and coordinates fields default to null, so callers may omit them.
 */
data class CreateChannelVirtualEventRequestData(
    val title: String,
    val description: String,
    val forMembersOnly: Boolean,
    val thumbnailImages: List<String>,
    val endAt: String,
    val startAt: String,
    val isRecurring: Boolean,
    val recurrenceInterval: Int,
    val isInPersonEvent: Boolean,
    val link: String? = null,
    val location: String? = null,
    val coordinates: HashMap<String, Double>? = null,
)
