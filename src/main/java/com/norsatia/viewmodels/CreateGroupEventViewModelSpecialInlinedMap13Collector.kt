package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupEventViewModelSpecialInlinedMap13Collector(private val collector: FlowCollector<Boolean>) :
  FlowCollector<EventDomain.Group?> {
  public override suspend fun emit(`value`: EventDomain.Group?) {
    // True when there is no group, or when the group has a non-blank link
    val result = value?.let {
      // A null or blank link gives false; a missing group gives true, so an absent group counts as
      // valid.
      !(it.link.isNullOrBlank())
    } ?: true
    collector.emit(result)
  }
}
