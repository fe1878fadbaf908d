/*
 * Forwards each upstream string to the downstream collector, wrapped in a TextValue.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupEventViewModelSpecialInlinedMap14Collector(private val collector: FlowCollector<TextValue>) :
  FlowCollector<String> {
  public override suspend fun emit(`value`: String) {
    val result = TextValue(value)
    // Emission suspends until the downstream accepts the value.
    collector.emit(result)
  }
}
