/*
 * Turns a flow of single care requests into a flow of TextValue. Each incoming request goes
 * through a MappedDateCollector, which shares the given view model.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMap6(
    private val upstream: Flow<GenericCareRequestNew.CareRequestNew>,
    private val model: CareRequestDetailsViewModel
): Flow<TextValue> {

  override suspend fun collect(collector: FlowCollector<TextValue>) {
    // A new wrapper is built on every collect call, so each subscriber collects upstream
    // separately.
    val collectorCareRequestDetailsViewModelSpecialMap6 = MappedDateCollector(collector,
        model)
    upstream.collect(collectorCareRequestDetailsViewModelSpecialMap6)
  }
}
