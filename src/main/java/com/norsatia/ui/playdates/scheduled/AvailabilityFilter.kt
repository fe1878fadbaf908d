/*
 * Returns the list unchanged when flag is true, otherwise an empty list.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.data.model.Availability

internal suspend fun filterAvailabilities(
  list: List<Availability>,
  flag: Boolean,
): List<Availability> = if (!flag) emptyList() else list
