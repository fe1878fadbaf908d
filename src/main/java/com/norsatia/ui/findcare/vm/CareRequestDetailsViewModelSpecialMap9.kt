/*
 * Projects a flow of group care requests onto each request's children list. Emissions go through
 * CareRequestDetailsViewModelSpecialMap9Collector, one list per request.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.data.model.Child
import com.norsatia.models.GenericCareRequestNew

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMap9(
    private val upstream: Flow<GenericCareRequestNew.GroupCareRequestNew>
): Flow<List<Child>> {

  override suspend fun collect(collector: FlowCollector<List<Child>>) {
    // A separate collector is made per collect call, so every subscriber triggers its own upstream
    // collection.
    val collectorCareRequestDetailsViewModelSpecialMap9 = CareRequestDetailsViewModelSpecialMap9Collector(collector)
    upstream.collect(collectorCareRequestDetailsViewModelSpecialMap9)
  }
}
