/*
 * Orders invited parents by first asking a wrapped comparator and, only when that reports a tie,
 * putting the current user ahead of everyone else.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.data.Data
import com.norsatia.repositories.PlaydatesRepository
import kotlin.comparisons.compareValues

class InvitedParentCurrentUserDescending<T>(private val thenByDescending: Comparator<PlaydatesRepository.PlaydateInvitedParentData>) :
        Comparator<PlaydatesRepository.PlaydateInvitedParentData> {

    override fun compare(parent1: PlaydatesRepository.PlaydateInvitedParentData, parent2: PlaydatesRepository.PlaydateInvitedParentData): Int {
        // The wrapped comparator always decides first, so when these classes are nested the
        // innermost rule becomes the primary sort key.
        val result = thenByDescending.compare(parent1, parent2)
        return if (result == 0)
            // The arguments are swapped and false sorts before true, so if parent1 is the current
            // user and parent2 is not, compareValues(false, true) is negative and parent1 comes
            // first.
            compareValues(parent2.id == Data.currentUser._id, parent1.id == Data.currentUser._id)
        else
            result
    }
}
