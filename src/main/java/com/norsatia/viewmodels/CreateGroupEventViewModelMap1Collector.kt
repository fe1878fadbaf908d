/*
 * Emits each group's title downstream, and when the group itself is null the elvis operator
 * substitutes an empty string instead.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelMap1Collector(
	private val collector: FlowCollector<String>,
) : FlowCollector<EventDomain.Group?> {
	override suspend fun emit(value: EventDomain.Group?) = collector.emit(value?.title ?: "")
}
