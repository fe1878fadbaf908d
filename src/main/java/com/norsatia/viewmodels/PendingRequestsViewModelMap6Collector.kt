/*
 * Drops every request whose isOutgoingRequest is true before forwarding the list; an input with no
 * such requests is forwarded as an empty list.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.FlowCollector

class PendingRequestsViewModelMap6Collector(private val downstream: FlowCollector<List<GenericPendingRequestUi>>) : FlowCollector<List<GenericPendingRequestUi>> {
    override suspend fun emit(request: List<GenericPendingRequestUi>) = downstream.emit(
        request.filter { !it.isOutgoingRequest }
    )
}
