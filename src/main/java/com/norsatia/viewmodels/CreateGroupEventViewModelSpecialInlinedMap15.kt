/*
 * Maps a flow of optional groups to their location points, handing each emitted group to a
 * collector that extracts the point.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.LocationInfoDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal
class CreateGroupEventViewModelSpecialInlinedMap15(private val upstream: Flow<EventDomain.Group?>)
    : Flow<LocationInfoDomain.Point?> {
  public override suspend fun collect(collector: FlowCollector<LocationInfoDomain.Point?>) {
    upstream.collect(CreateGroupEventViewModelSpecialInlinedMap15Collector(collector))
  }
}
