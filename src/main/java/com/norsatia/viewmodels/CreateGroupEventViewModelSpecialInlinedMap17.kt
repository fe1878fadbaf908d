/*
 * Maps a flow of optional groups to each group's link as a nullable string, with the cleanup done
 * by the paired collector.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupEventViewModelSpecialInlinedMap17(private val upstream: Flow<EventDomain.Group?>)
    : Flow<String?> {
  public override suspend fun collect(collector: FlowCollector<String?>) {
    upstream.collect(CreateGroupEventViewModelSpecialInlinedMap17Collector(collector))
  }
}
