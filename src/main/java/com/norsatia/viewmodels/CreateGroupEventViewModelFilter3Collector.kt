/*
 * Forwards every LocalTime except LocalTime.MAX to the wrapped collector, while the else branch
 * returns Unit so both branches fit emit's result type.
 */
package com.norsatia.viewmodels

import java.time.LocalTime
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelFilter3Collector(
	private val collector: FlowCollector<LocalTime>,
) : FlowCollector<LocalTime> {
	override suspend fun emit(value: LocalTime) = if (value != LocalTime.MAX) {
		collector.emit(value)
	} else {
		Unit
	}
}
