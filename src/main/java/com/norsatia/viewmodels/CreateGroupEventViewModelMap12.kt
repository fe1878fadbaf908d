/*
 * Maps nullable groups to nullable recurrence text: each collect runs the upstream through a
 * CreateGroupEventViewModelMap12Collector wrapping the caller's collector, and emits once for each
 * upstream value.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelMap12(
	private val upstream: Flow<EventDomain.Group?>,
) : Flow<TextValue?> {
	override suspend fun collect(collector: FlowCollector<TextValue?>) {
		upstream.collect(CreateGroupEventViewModelMap12Collector(collector))
	}
}
