/*
 * Wraps a source flow so that collecting it yields only incoming requests. The source is collected
 * again for every collector.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IncomingRequestsFlow(private val source: Flow<*>) :
        Flow<List<GenericPendingRequestUi>> {
    override suspend fun collect(collector: FlowCollector<List<GenericPendingRequestUi>>) =
        source.collect(IncomingRequestsCollector(collector))
}
