/*
 * Forwards true for a list with elements and false for an empty one.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.FlowCollector

class NotEmptyFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.isNotEmpty())
    }
}
