/*
 * Forwards each value downstream unless its startDate equals LocalDate.MAX. A null value passes
 * through, since null never equals MAX.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain.Channel
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class SpecialChannel1Collector<T>(
	private val downstream: FlowCollector<T>
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		if ((value as Channel?)?.startDate != LocalDate.MAX)
			downstream.emit(value)
	}
}
