/*
 * Turns a flow of nullable groups into a flow of non-null groups by collecting the upstream
 * through a CreateGroupEventViewModelFilter1Collector that wraps the caller's collector.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelFilter1(
	private val upstream: Flow<EventDomain.Group?>,
) : Flow<EventDomain.Group> {
	override suspend fun collect(collector: FlowCollector<EventDomain.Group>) {
		upstream.collect(CreateGroupEventViewModelFilter1Collector(collector))
	}
}
