package com.norsatia.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each received string trimmed to the downstream collector. */
class EditGroupProfileViewModelSpecialMap2Collector(
  private val collector: FlowCollector<String>
) : FlowCollector<String> {

  override suspend fun emit(value: String) {
    // Trim strips leading and trailing whitespace only; an all-space string becomes empty but is
    // still emitted.
    val s = value.trim()
    collector.emit(s)
  }
}
