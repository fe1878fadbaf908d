/*
 * Wraps a LocalTime flow so that each collection goes through SpecialTime4Collector. LocalTime.MAX
 * values are dropped, and all others pass unchanged, in order.
 */
package com.norsatia.ui.channel.channel

import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialTime4Flow(
	private val upstream: Flow<LocalTime>
) : Flow<LocalTime> {
	override suspend fun collect(collector: FlowCollector<LocalTime>) {
		upstream.collect(
			SpecialTime4Collector(collector)
		)
	}
}
