/*
 * Turns each upstream count into true when it is one or more, otherwise false.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class CountAtLeastOneCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value >= 1)
    }
}
