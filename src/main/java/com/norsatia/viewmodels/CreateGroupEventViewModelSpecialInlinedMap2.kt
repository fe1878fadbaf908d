/*
 * Maps a flow of optional groups to their description strings, handing each emission to a
 * collector that supplies defaults.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupEventViewModelSpecialInlinedMap2(private val upstream: Flow<EventDomain.Group?>)
    : Flow<String> {
  public override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(CreateGroupEventViewModelSpecialInlinedMap2Collector(collector))
  }
}
