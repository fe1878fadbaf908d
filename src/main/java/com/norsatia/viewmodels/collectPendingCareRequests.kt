/*
 * Fetches pending care requests inside the view model's whileLoading block and passes them to the
 * collector.
 */
package com.norsatia.viewmodels

import com.norsatia.models.PendingCareRequestNew
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PendingRequestsViewModel.collectPendingCareRequests(
    collector: FlowCollector<List<PendingCareRequestNew>>
) {
    whileLoading {
        // A null from get() is sent as an empty list, so the collector receives a list rather than
        // null.
        collector.emit(careRequestsRepository.getPendingCareRequests().get() ?: listOf())
    }
}
