/*
 * Adapts an untyped source flow into lists of care-request UI items. Each collect subscribes to
 * the source again through a mapping collector.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CareRequestsFlow(private val source: Flow<*>, private val viewModel: PendingRequestsViewModel
) :
        Flow<List<GenericPendingRequestUi.CareRequest>> {
    override suspend fun collect(collector: FlowCollector<List<GenericPendingRequestUi.CareRequest>>) =
        source.collect(CareRequestsCollector(collector, viewModel))
}
