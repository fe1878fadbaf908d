/*
 * Yields the upstream times without LocalTime.MAX: each collect runs the upstream again through a
 * CreateGroupEventViewModelFilter2Collector, which drops that value and forwards the rest.
 */
package com.norsatia.viewmodels

import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelFilter2(
	private val upstream: Flow<LocalTime>,
) : Flow<LocalTime> {
	override suspend fun collect(collector: FlowCollector<LocalTime>) {
		upstream.collect(CreateGroupEventViewModelFilter2Collector(collector))
	}
}
