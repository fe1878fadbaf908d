/*
 * Wraps a Channel flow so that each collection filters through SpecialChannel1Collector. Channels
 * whose startDate is LocalDate.MAX are dropped, and all others pass in order.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialChannel1Flow(
	private val upstream: Flow<Channel>
) : Flow<Channel> {
	override suspend fun collect(collector: FlowCollector<Channel>) {
		upstream.collect(
			SpecialChannel1Collector(collector)
		)
	}
}
