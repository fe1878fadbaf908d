/*
 * Passes on each incoming list as a new list sorted by the pending-request time comparator. Since
 * sortedWith is stable, items with equal times keep their original order.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.flow.FlowCollector

internal class SortingCollector<T> (
        private val collector: FlowCollector<List<GenericPendingRequestUi>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<GenericPendingRequestUi>
        val sortedRequests = list.sortedWith(
                PendingRequestTimeComparator<T>()
        )

        collector.emit(sortedRequests)
    }
}
