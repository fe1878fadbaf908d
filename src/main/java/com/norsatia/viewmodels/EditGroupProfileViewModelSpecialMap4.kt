package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that wraps each string of the source flow in a [TextValue]. */
class EditGroupProfileViewModelSpecialMap4(
  private val flow: Flow<String>
) : Flow<TextValue> {

  /**
   * Cold flow: one TextValue per source string, in order, with nothing filtered, trimmed or
   * combined.
   */
  override suspend fun collect(collector: FlowCollector<TextValue>) {
    flow.collect(EditGroupProfileViewModelSpecialMap4Collector(collector))
  }
}
