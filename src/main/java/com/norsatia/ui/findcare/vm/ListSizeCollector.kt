/*
 * Emits only the size of each list it receives, so an empty list sends 0.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.flow.FlowCollector

class ListSizeCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.size)
    }

}
