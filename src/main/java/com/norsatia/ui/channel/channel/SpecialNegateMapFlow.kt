/*
 * Wraps a Boolean flow so that each collection yields every upstream value negated. Upstream order
 * is kept, and nothing is dropped.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialNegateMapFlow(
	private val upstream: Flow<Boolean>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(
			SpecialNegateMapCollector(collector)
		)
	}
}
