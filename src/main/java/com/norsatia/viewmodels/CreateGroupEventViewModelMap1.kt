/*
 * Maps nullable groups to titles: each collect runs the upstream through a
 * CreateGroupEventViewModelMap1Collector, which emits the title, or an empty string for a null
 * group.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelMap1(
	private val upstream: Flow<EventDomain.Group?>,
) : Flow<String> {
	override suspend fun collect(collector: FlowCollector<String>) {
		upstream.collect(CreateGroupEventViewModelMap1Collector(collector))
	}
}
