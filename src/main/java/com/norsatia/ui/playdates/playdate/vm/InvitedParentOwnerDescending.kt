/*
 * Base comparator that ranks the playdate owner ahead of every other invited parent and leaves all
 * non-owners tied, so wrapping comparators can order them.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository
import kotlin.comparisons.compareValues

class InvitedParentOwnerDescending<T>(private val playdate: PlaydatesRepository.PlaydateData) :
        Comparator<PlaydatesRepository.PlaydateInvitedParentData> {

    override fun compare(parent1: PlaydatesRepository.PlaydateInvitedParentData, parent2: PlaydatesRepository.PlaydateInvitedParentData): Int {
        // If parent1 is the owner, compareValues(false, true) is negative and parent1 goes first;
        // equal flags return 0.
        return compareValues(parent2.id == playdate.owner._id, parent1.id == playdate.owner._id)
    }
}
