package com.norsatia.viewmodels

import com.norsatia.models.Group
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the title of each received group as a [TextValue]. */
class EditGroupProfileViewModelSpecialMap3Collector(
  private val collector: FlowCollector<TextValue>
) : FlowCollector<Group> {

  override suspend fun emit(value: Group) {
    // The title goes in as is, with no trimming or blank check, so an empty title gives an empty
    // TextValue.
    val value2 = TextValue(value.title)
    collector.emit(value2)
  }
}
