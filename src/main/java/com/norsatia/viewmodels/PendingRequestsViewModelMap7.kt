/*
 * Cold flow that turns each upstream list of pending requests into a Boolean through
 * PendingRequestsViewModelMap7Collector; every collect restarts the upstream.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.FlowCollector

class PendingRequestsViewModelMap7 (private val upstream: kotlinx.coroutines.flow.Flow<List<GenericPendingRequestUi>>) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        PendingRequestsViewModelMap7Collector(collector)
    )
}
