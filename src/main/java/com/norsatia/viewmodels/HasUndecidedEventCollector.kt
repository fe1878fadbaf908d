/*
 * Emits, for each event list, whether it holds a group event the current user still has to decide
 * on.
 */
package com.norsatia.viewmodels

import com.norsatia.data.Data
import com.norsatia.ui.genericgroup.GenericGroupEventUi
import com.norsatia.ui.inbox.GenericEventAcceptance
import kotlinx.coroutines.flow.FlowCollector

class HasUndecidedEventCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<List<GenericGroupEventUi>> {
    override suspend fun emit(value: List<GenericGroupEventUi>) {
        // Only unfinished group events created by someone else count, so an empty list gives
        // false.
        val hasUndecided = value.any {
            it is GenericGroupEventUi.GroupEvent && !it.isFinished && it.creatorId != Data.currentUser._id && it.acceptanceStatus == GenericEventAcceptance.UNDECIDED
        }
        collector.emit(hasUndecided)
    }
}
