/*
 * Returns the playdate data list as is when flag is true, otherwise an empty list.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.repositories.PlaydatesRepository

internal suspend fun filterPlaydateData(
  list: List<PlaydatesRepository.PlaydateData>,
  flag: Boolean,
): List<PlaydatesRepository.PlaydateData> = if (!flag) emptyList() else list
