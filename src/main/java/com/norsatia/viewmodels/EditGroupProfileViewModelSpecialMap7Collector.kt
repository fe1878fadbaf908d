package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.FlowCollector

/** Forwards whether chat is unrestricted for each received group. */
class EditGroupProfileViewModelSpecialMap7Collector(
  private val collector: FlowCollector<Boolean>
) : FlowCollector<Group> {

  override suspend fun emit(value: Group) {
    // The flag is inverted, so a restricted group gives false and an unrestricted one gives true.
    val b = !value.isChatRestricted
    collector.emit(b)
  }
}
