package com.norsatia.viewmodels

import com.norsatia.models.Group
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the description of each received group as a [TextValue], empty when missing. */
class EditGroupProfileViewModelSpecialMap6Collector(
  private val collector: FlowCollector<TextValue>
) : FlowCollector<Group> {

  override suspend fun emit(value: Group) {
    val description = value.description
    // A null description becomes an empty string, so downstream never gets a null, and missing and
    // empty look the same.
    val s = description ?: ""
    val value2 = TextValue(s)
    collector.emit(value2)
  }
}
