/*
 * Forwards each group's description downstream as a non-null string.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupEventViewModelSpecialInlinedMap2Collector(private val collector: FlowCollector<String>) :
  FlowCollector<EventDomain.Group?> {
  public override suspend fun emit(`value`: EventDomain.Group?) {
    // A null group or a null description becomes an empty string, while blank descriptions pass
    // through unchanged.
    val result = value?.description ?: ""
    collector.emit(result)
  }
}
