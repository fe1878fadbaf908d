package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi
import com.norsatia.repositories.PlaydatesRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission must be a List<PlaydatesRepository.PlaydateData>; the unchecked cast fails only when
 * elements are read.
 */
internal class PlaydateRequestsCollector<T>(private val collector: FlowCollector<List<GenericPendingRequestUi.PlaydateRequest>>,
                                   private val viewModel: PendingRequestsViewModel
) :
        FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Mapping is delegated to the view model, so this collector holds no state of its own.
        val mapped = viewModel.mapPlaydatesToGenericPendingRequest(value as List<PlaydatesRepository.PlaydateData>)
        collector.emit(mapped)
    }
}
