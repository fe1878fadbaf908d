package com.norsatia.usecase

/**
 * An event's length in minutes and how many children it involves; one child when not named.
 */
data class EventDurationToKarmaHoursRequest(
    val minutes: Int,
    val guestCount: Int = 1,
)
