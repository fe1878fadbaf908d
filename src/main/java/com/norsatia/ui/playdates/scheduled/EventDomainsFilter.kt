/*
 * Returns the event domains unchanged if flag is true, else empty.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.data.model.EventDomain

internal suspend fun filterEventDomains(
  list: List<EventDomain>,
  flag: Boolean
): List<EventDomain> =
  if (!flag) emptyList() else list
