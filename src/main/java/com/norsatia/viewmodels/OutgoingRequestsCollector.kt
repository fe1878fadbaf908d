/*
 * Each emission, cast to a list of pending-request items, is cut down to the items flagged
 * outgoing and passed on. Empty results are passed on too.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.FlowCollector

internal class OutgoingRequestsCollector<T> (
        private val collector: FlowCollector<List<GenericPendingRequestUi>>,
) : FlowCollector<T> {
     override suspend fun emit(value: T) {
             val list = value as List<GenericPendingRequestUi>
             val mappedIncoming = list.filter{ it.isOutgoingRequest }

             collector.emit(mappedIncoming)
     }
}
