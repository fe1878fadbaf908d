/*
 * Maps nullable groups to a flag by collecting the upstream through a
 * CreateGroupEventViewModelMap10Collector, which emits true only for a present, recurring group.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelMap10(
	private val upstream: Flow<EventDomain.Group?>,
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(CreateGroupEventViewModelMap10Collector(collector))
	}
}
