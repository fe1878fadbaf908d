/*
 * Exposes a source flow as lists of outgoing requests only, handing each collect to the source
 * through a new filtering collector.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OutgoingRequestsFlow(private val source: Flow<*>) :
        Flow<List<GenericPendingRequestUi>> {
    override suspend fun collect(collector: FlowCollector<List<GenericPendingRequestUi>>) =
        source.collect(OutgoingRequestsCollector(collector))
}
