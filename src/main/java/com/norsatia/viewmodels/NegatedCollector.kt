/*
 * Forwards each Boolean to the wrapped collector inverted, so true becomes false.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class NegatedCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(!value)
    }
}
