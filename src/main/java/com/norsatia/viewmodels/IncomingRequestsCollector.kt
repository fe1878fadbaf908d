/*
 * Keeps only the items whose outgoing flag is false from each emitted list and passes that subset
 * on, even when it is empty.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.FlowCollector

internal class IncomingRequestsCollector<T>  (
        private val collector: FlowCollector<List<GenericPendingRequestUi>>,) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<GenericPendingRequestUi>
        val mappedIncoming = list.filter{ !it.isOutgoingRequest }

        collector.emit(mappedIncoming)
    }
}
