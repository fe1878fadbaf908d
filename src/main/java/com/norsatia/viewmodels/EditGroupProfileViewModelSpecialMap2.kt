package com.norsatia.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits each string of the source flow trimmed. */
class EditGroupProfileViewModelSpecialMap2(
  private val flow: Flow<String>
) : Flow<String> {

  /**
   * Cold flow: each collect call starts a new collection of the source, and values are only ever
   * trimmed, never dropped.
   */
  override suspend fun collect(collector: FlowCollector<String>) {
    flow.collect(EditGroupProfileViewModelSpecialMap2Collector(collector))
  }
}
