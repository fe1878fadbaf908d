/*
 * Projects a flow of single care requests onto the list of children attached to each one. The work
 * is done by CareRequestDetailsViewModelSpecialMap8Collector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.data.model.Child
import com.norsatia.models.GenericCareRequestNew

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMap8(
    private val upstream: Flow<GenericCareRequestNew.CareRequestNew>
): Flow<List<Child>> {

  override suspend fun collect(collector: FlowCollector<List<Child>>) {
    // Each collect call builds its own collector and subscribes to upstream once.
    val collectorCareRequestDetailsViewModelSpecialMap8 = CareRequestDetailsViewModelSpecialMap8Collector(collector)
    upstream.collect(collectorCareRequestDetailsViewModelSpecialMap8)
  }
}
