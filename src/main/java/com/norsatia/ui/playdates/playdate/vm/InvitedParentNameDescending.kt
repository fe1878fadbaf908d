/*
 * Orders invited parents by first asking a wrapped comparator and, on a tie, sorting them by name
 * in descending order.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository
import kotlin.comparisons.compareValues

class InvitedParentNameDescending<T>(private val thenByDescending: Comparator<PlaydatesRepository.PlaydateInvitedParentData>) :
        Comparator<PlaydatesRepository.PlaydateInvitedParentData> {

    override fun compare(parent1: PlaydatesRepository.PlaydateInvitedParentData, parent2: PlaydatesRepository.PlaydateInvitedParentData): Int {
        val result = thenByDescending.compare(parent1, parent2)
        return if (result == 0)
            // The swapped arguments reverse the natural order: for "Bo" and "Al" this computes
            // compareValues("Al", "Bo") < 0, so Bo sorts before Al.
            compareValues(parent2.name, parent1.name)
        else
            result
    }
}
