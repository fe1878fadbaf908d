package com.norsatia.viewmodels

import com.norsatia.models.Group
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits the title of each group as a [TextValue]. */
class EditGroupProfileViewModelSpecialMap3(
  private val flow: Flow<Group>
) : Flow<TextValue> {

  /**
   * Each collection re-collects the source; one TextValue is emitted per group, in the same order.
   */
  override suspend fun collect(collector: FlowCollector<TextValue>) {
    flow.collect(EditGroupProfileViewModelSpecialMap3Collector(collector))
  }
}
