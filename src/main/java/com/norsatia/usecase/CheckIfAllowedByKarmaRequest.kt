/*
 * Carries the inputs for the karma check; childrenInvolved defaults to one.
 */
package com.norsatia.usecase

data class CheckIfAllowedByKarmaRequest(
  val currentKarma: Double,
  val eventDurationMinutes: Int,
  val childrenInvolved: Int = 1
)
