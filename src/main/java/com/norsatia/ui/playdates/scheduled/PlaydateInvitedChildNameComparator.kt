/*
 * Orders invited children by name, with null names first; arguments of any other type fail the
 * cast.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.repositories.PlaydatesRepository

class PlaydateInvitedChildNameComparator<R> : Comparator<R> {
  override fun compare(a: R, b: R): Int = compareValues(
    (a as PlaydatesRepository.PlaydateInvitedChildData).name,
    (b as PlaydatesRepository.PlaydateInvitedChildData).name
  )
}
