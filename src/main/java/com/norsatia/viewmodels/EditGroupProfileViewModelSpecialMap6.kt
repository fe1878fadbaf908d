package com.norsatia.viewmodels

import com.norsatia.models.Group
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits the description of each group as a [TextValue]. */
class EditGroupProfileViewModelSpecialMap6(
  private val flow: Flow<Group>
) : Flow<TextValue> {

  /**
   * Each collection re-collects the source groups and emits one TextValue per group, in order.
   */
  override suspend fun collect(collector: FlowCollector<TextValue>) {
    flow.collect(EditGroupProfileViewModelSpecialMap6Collector(collector))
  }
}
