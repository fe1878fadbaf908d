/*
 * Fetches pending playdates inside whileLoading and emits them once to the given collector.
 */
package com.norsatia.viewmodels

import com.norsatia.repositories.PlaydatesRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PendingRequestsViewModel.collectPendingPlaydateRequests(
    collector: FlowCollector<List<PlaydatesRepository.PlaydateData>>
) {
    whileLoading {
        // Asks only for pending playdates and keeps both incoming and outgoing ones; a null from
        // handle() becomes an empty list.
        collector.emit(
            playdatesRepository
            .getPlaydates(
                pendingOnly = true,
                excludeOutgoing = false,
                excludeIncoming = false,
            )
            .handle() ?: listOf())
    }
}
