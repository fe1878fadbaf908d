/*
 * Emits isNotEmpty() downstream for every incoming list, so an empty list yields false.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.FlowCollector

class NotEmptyFlowCollectorB(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.isNotEmpty())
    }
}
