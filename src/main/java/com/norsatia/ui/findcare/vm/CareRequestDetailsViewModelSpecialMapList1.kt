/*
 * Turns each list of user care responses into a list of CareRequestResponse display rows. The
 * conversion happens in CareRequestDetailsViewModelSpecialMapList1Collector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.ui.findcare.UserCareResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMapList1(
    private val upstream: Flow<List<UserCareResponse>>
): Flow<List<CareRequestResponse>> {

  override suspend fun collect(collector: FlowCollector<List<CareRequestResponse>>) {
    // Each collect call subscribes to upstream once, through a new collector.
    val collectorCareRequestDetailsViewModelSpecialMapList1 = CareRequestDetailsViewModelSpecialMapList1Collector(collector)
    upstream.collect(collectorCareRequestDetailsViewModelSpecialMapList1)
  }
}
