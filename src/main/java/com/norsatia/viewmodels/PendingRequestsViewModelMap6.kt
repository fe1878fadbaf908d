/*
 * Cold flow that re-collects the upstream on every collect and passes each list through
 * PendingRequestsViewModelMap6Collector, so downstream sees only non-outgoing requests.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.FlowCollector

class PendingRequestsViewModelMap6(private val upstream: kotlinx.coroutines.flow.Flow<List<GenericPendingRequestUi>>) : kotlinx.coroutines.flow.Flow<List<GenericPendingRequestUi>> {
    override suspend fun collect(collector: FlowCollector<List<GenericPendingRequestUi>>) = upstream.collect(
        PendingRequestsViewModelMap6Collector(collector)
    )

}
