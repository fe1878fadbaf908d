/*
 * Turns a flow of group care requests into a flow of TextValue. Each emission passes through
 * CareRequestDetailsViewModelSpecialMap7Collector, which formats dates using the shared view
 * model.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMap7(
    private val upstream: Flow<GenericCareRequestNew.GroupCareRequestNew>,
    private val model: CareRequestDetailsViewModel
): Flow<TextValue> {

  override suspend fun collect(collector: FlowCollector<TextValue>) {
    // A fresh collector is made for each collect call, and upstream is collected once per call. No
    // state is carried between subscribers.
    val collectorCareRequestDetailsViewModelSpecialMap7 = CareRequestDetailsViewModelSpecialMap7Collector(collector,
        model)
    upstream.collect(collectorCareRequestDetailsViewModelSpecialMap7)
  }
}
