package com.norsatia.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/** Forwards whether each received string is not blank. */
class EditGroupProfileViewModelSpecialMap5Collector(
  private val collector: FlowCollector<Boolean>
) : FlowCollector<String> {

  override suspend fun emit(value: String) {
    // Blank means empty or whitespace only, so "  " gives false while " a " gives true.
    val b = !value.isBlank()
    collector.emit(b)
  }
}
