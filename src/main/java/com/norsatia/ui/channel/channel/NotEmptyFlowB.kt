/*
 * Same mapping as NotEmptyFlow, built on NotEmptyFlowCollectorB: each emitted list becomes true if
 * it has elements.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotEmptyFlowB(private val source: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NotEmptyFlowCollectorB(collector))
    }
}
