/*
 * Extracts the location point from each incoming group and forwards it downstream.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.LocationInfoDomain
import kotlinx.coroutines.flow.FlowCollector

internal
class CreateGroupEventViewModelSpecialInlinedMap15Collector(private val collector: FlowCollector<LocationInfoDomain.Point?>)
    : FlowCollector<EventDomain.Group?> {
  public override suspend fun emit(`value`: EventDomain.Group?) {
    // A missing group and a missing location both yield null, so downstream cannot tell them
    // apart.
    val result = value?.locationInfo
    collector.emit(result)
  }
}
