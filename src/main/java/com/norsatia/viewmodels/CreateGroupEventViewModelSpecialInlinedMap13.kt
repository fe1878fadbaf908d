/*
 * Turns a flow of optional groups into a Boolean flow, with one output for each upstream value.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupEventViewModelSpecialInlinedMap13(private val upstream: Flow<EventDomain.Group?>) :
  Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    // The upstream flow runs anew for every collect call.
    upstream.collect(CreateGroupEventViewModelSpecialInlinedMap13Collector(
        collector))
  }
}
