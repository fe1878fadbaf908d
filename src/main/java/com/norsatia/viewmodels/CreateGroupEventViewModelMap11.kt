/*
 * Maps each Int from the upstream to a nullable TextValue by collecting through a
 * CreateGroupEventViewModelMap11Collector, which applies formatEventRecurrence to every value.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelMap11(
	private val upstream: Flow<Int>,
) : Flow<TextValue?> {
	override suspend fun collect(collector: FlowCollector<TextValue?>) {
		upstream.collect(CreateGroupEventViewModelMap11Collector(collector))
	}
}
