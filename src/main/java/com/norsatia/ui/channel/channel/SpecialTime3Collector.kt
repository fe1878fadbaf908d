/*
 * Forwards each LocalTime except LocalTime.MAX, which is dropped. A null value is forwarded, since
 * it never equals MAX.
 */
package com.norsatia.ui.channel.channel

import java.time.LocalTime
import kotlinx.coroutines.flow.FlowCollector

class SpecialTime3Collector<T>(
	private val downstream: FlowCollector<T>
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		if ((value as LocalTime?) != LocalTime.MAX)
			downstream.emit(value)
	}
}
