/*
 * Maps each playdate snapshot to the current user's decision state and emits exactly one nullable
 * Decision per upstream value.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.data.Data
import com.norsatia.repositories.PlaydatesRepository
import kotlinx.coroutines.flow.FlowCollector

class PlaydateDataToDecisionCollector(private val collector: FlowCollector<Decision?>) :
        FlowCollector<PlaydatesRepository.PlaydateData> {
        override suspend fun emit(value: PlaydatesRepository.PlaydateData) {
                // Ownership is tested on the owner's _id, while the lookup below matches a parent
                // entry's id field against the same user id.
                val isUsersPlaydate = value.owner._id == Data.currentUser._id
                val anyDecisionData = value.parents.firstOrNull { it.id == Data.currentUser._id }
                // Emits null when the current user is not among the invited parents
                collector.emit(
                        anyDecisionData?.let {
                                // An owner who is also listed among the parents always counts as
                                // decided, whatever the children's choices.
                                if (isUsersPlaydate) Decision.Decided
                                else
                                        if (anyDecisionData.children.any {
                                                        // A single child whose decision is not NONE is
                                                        // enough: children [NONE, NONE] give NotDecided,
                                                        // [NONE, other] give Decided, and an empty list
                                                        // gives NotDecided.
                                                        it.parentDecision != PlaydatesRepository.ParentDecision.NONE
                                                })
                                                Decision.Decided
                                        else Decision.NotDecided
                        }
                )
        }
}
