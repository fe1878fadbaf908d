/*
 * Casts each emission to a list of pending care requests, maps it to UI items through the view
 * model and passes the result downstream. An emission that is not a list fails the cast.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import com.norsatia.models.PendingCareRequestNew
import kotlinx.coroutines.flow.FlowCollector

internal class CareRequestsCollector<T> (
        private val collector: FlowCollector<List<GenericPendingRequestUi.CareRequest>>,
        private val viewModel: PendingRequestsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mappedCareRequests = viewModel.mapCareRequestsToGenericPendingRequest(value as List<PendingCareRequestNew>)
        collector.emit(mappedCareRequests)
    }
}
