/*
 * Turns a flow of nullable decisions into a Boolean flow that is true only for NotDecided,
 * wrapping the collector on every collect call.
 */
package com.norsatia.ui.playdates.playdate.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecisionToNotDecidedFlow(private val upstream: Flow<Decision?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DecisionToNotDecidedCollector(collector))
    }
}
