/*
 * Emits true when the incoming event's host id equals the current user's id; a non-EventDomain
 * value makes the cast throw.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.Data
import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

class HostedByCurrentUserCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        collector.emit((value as EventDomain).hostedByUser?.id == Data.currentUser._id)
}
