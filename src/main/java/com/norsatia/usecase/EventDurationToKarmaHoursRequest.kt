package com.norsatia.usecase

/**
 * childrenInvolved defaults to 1 when a caller omits it.
 */
data class EventDurationToKarmaHoursRequest(
  val durationMinutes: Int,
  val childrenInvolved: Int = 1
)
