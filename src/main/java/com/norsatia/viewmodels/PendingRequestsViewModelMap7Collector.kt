/*
 * Emits true when the received list holds at least one request and false when empty, once per
 * upstream list.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.FlowCollector

class PendingRequestsViewModelMap7Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<GenericPendingRequestUi>> {
    override suspend fun emit(request: List<GenericPendingRequestUi>) = downstream.emit(
        request.isNotEmpty()
    )
}
