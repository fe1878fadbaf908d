/*
 * Emits true only when a group is present and its recurrenceInterval is at least 1, so null gives
 * false, 0 gives false and 2 gives true.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelMap10Collector(
	private val collector: FlowCollector<Boolean>,
) : FlowCollector<EventDomain.Group?> {
	override suspend fun emit(value: EventDomain.Group?) =
		collector.emit(value != null && value.recurrenceInterval >= 1)
}
