/*
 * Adapts a collector of groups so that a flow of nullable groups can be collected into it, with
 * the nulls dropped.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelFilter1Collector(
	private val collector: FlowCollector<EventDomain.Group>,
) : FlowCollector<EventDomain.Group?> {
	/**
	 * A null group is skipped; every other group is emitted unchanged.
	 */
	override suspend fun emit(value: EventDomain.Group?) = if (value != null) {
		collector.emit(value)
	} else {
		Unit
	}
}
