/*
 * Passes the children of each group care request downstream.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.data.model.Child
import com.norsatia.models.GenericCareRequestNew

import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMap9Collector(
    private val downstream: FlowCollector<List<Child>>
): FlowCollector<GenericCareRequestNew.GroupCareRequestNew> {

  override suspend fun emit(value: GenericCareRequestNew.GroupCareRequestNew) {
    val it = value
    // Empty lists are emitted too, and nothing is filtered out.
    downstream.emit(it.children)
  }
}
