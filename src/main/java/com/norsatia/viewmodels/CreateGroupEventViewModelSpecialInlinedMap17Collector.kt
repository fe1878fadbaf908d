/*
 * Forwards each group's link, turning missing or blank links into null.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupEventViewModelSpecialInlinedMap17Collector(private val collector: FlowCollector<String?>) :
  FlowCollector<EventDomain.Group?> {
  public override suspend fun emit(`value`: EventDomain.Group?) {
    // For example, a link of "  " gives null, a link of "x" gives "x", and a null group gives
    // null.
    val result = value?.link?.let {
      it.ifBlank { null }
    }
    collector.emit(result)
  }
}
