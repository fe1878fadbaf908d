/*
 * Exposes whether each list from the source has any elements, giving one Boolean per emitted list.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotEmptyFlow(private val source: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NotEmptyFlowCollector(collector))
    }
}
