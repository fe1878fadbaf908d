/*
 * Passes the children of each single care request downstream.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.data.model.Child
import com.norsatia.models.GenericCareRequestNew

import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMap8Collector(
    private val downstream: FlowCollector<List<Child>>
): FlowCollector<GenericCareRequestNew.CareRequestNew> {

  override suspend fun emit(value: GenericCareRequestNew.CareRequestNew) {
    val it = value
    // The list is forwarded unchanged, so an empty list is still emitted.
    downstream.emit(it.children)
  }
}
