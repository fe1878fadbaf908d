/*
 * Emits the logical inverse of every value from the wrapped Boolean flow, in the same order.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NegatedFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(NegatedCollector(collector))
    }
}
