/*
 * Wraps a Boolean flow so that collectors receive the opposite of each value, in the same order.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NegatedFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) = upstream.collect { value ->
        collector.emit(!value)
    }
}
