/*
 * Passes each value on unless its startDate is LocalDate.MAX. A null value passes through, and a
 * value that is not a Channel makes the cast throw.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain.Channel
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class SpecialChannel2Collector<T>(
	private val downstream: FlowCollector<T>
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		if((value as Channel?)?.startDate != LocalDate.MAX)
			downstream.emit(value)
	}
}
