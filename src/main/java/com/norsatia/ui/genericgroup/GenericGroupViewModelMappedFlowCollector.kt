/*
 * Turns each upstream value into a TextValue of its list size, so a three-item list is emitted as
 * "3".
 */
package com.norsatia.ui.genericgroup

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

class GenericGroupViewModelMappedFlowCollector<T>(
    private val collector: FlowCollector<TextValue>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(TextValue((value as List<*>).size.toString()))
    }
}
