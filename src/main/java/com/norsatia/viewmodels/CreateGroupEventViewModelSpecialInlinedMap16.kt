/*
 * Converts each upstream string into a TextValue, handing every value to a collector wrapper so
 * order and count are kept.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupEventViewModelSpecialInlinedMap16(private val upstream: Flow<String>)
    : Flow<TextValue> {
  public override suspend fun collect(collector: FlowCollector<TextValue>) {
    upstream.collect(CreateGroupEventViewModelSpecialInlinedMap16Collector(collector))
  }
}
