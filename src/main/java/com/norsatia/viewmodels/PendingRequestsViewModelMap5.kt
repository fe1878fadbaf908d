package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow wrapper: each collect re-collects the upstream and routes every list through
 * OutgoingRequestsCollector.
 */
class PendingRequestsViewModelMap5(private val upstream: kotlinx.coroutines.flow.Flow<List<GenericPendingRequestUi>>) : kotlinx.coroutines.flow.Flow<List<GenericPendingRequestUi>> {
    override suspend fun collect(collector: FlowCollector<List<GenericPendingRequestUi>>) = upstream.collect(
        OutgoingRequestsCollector(collector)
    )

}
