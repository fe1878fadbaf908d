package com.norsatia.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits whether each string of the source flow is not blank. */
class EditGroupProfileViewModelSpecialMap5(
  private val flow: Flow<String>
) : Flow<Boolean> {

  /**
   * Emits one Boolean per string, so repeated equal values are still emitted, not collapsed.
   */
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(EditGroupProfileViewModelSpecialMap5Collector(collector))
  }
}
