/*
 * Adapts a flow of nullable decisions into a Boolean flow by wrapping each downstream collector in
 * DecisionToDecidedCollector, once per collect call.
 */
package com.norsatia.ui.playdates.playdate.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecisionToDecidedFlow(private val upstream: Flow<Decision?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
                upstream.collect(DecisionToDecidedCollector(collector))
        }
}
