/*
 * Maps a list flow to a flow of sizes by collecting the source through a new ListSizeCollector on
 * each collect call.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListSizeFlow(
    private val source: Flow<List<*>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        source.collect(collector = ListSizeCollector(downstream = collector))

}
