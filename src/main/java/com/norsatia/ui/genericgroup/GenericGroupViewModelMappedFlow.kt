/*
 * Wraps a flow of lists so that each list it emits reaches the downstream collector as a TextValue
 * holding that list's size.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericGroupViewModelMappedFlow(
    private val source: Flow<List<*>>
) : Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        source.collect(GenericGroupViewModelMappedFlowCollector(collector))
    }
}
