/*
 * Turns a source of playdate data lists into lists of playdate request UI items. Every collect
 * subscribes to the source with a collector that maps each emission through the view model.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaydateRequestsFlow (private val source: Flow<*>, private val viewModel: PendingRequestsViewModel) :
        Flow<List<GenericPendingRequestUi.PlaydateRequest>> {
    override suspend fun collect(collector: FlowCollector<List<GenericPendingRequestUi.PlaydateRequest>>) =
        source.collect(PlaydateRequestsCollector(collector, viewModel))
}
