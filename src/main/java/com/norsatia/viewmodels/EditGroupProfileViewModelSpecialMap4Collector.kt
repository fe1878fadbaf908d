package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each received string wrapped in a [TextValue]. */
class EditGroupProfileViewModelSpecialMap4Collector(
  private val collector: FlowCollector<TextValue>
) : FlowCollector<String> {

  override suspend fun emit(value: String) {
    // The string is wrapped unchanged, so whitespace and empty strings reach the downstream
    // collector.
    val value2 = TextValue(value)
    collector.emit(value2)
  }
}
