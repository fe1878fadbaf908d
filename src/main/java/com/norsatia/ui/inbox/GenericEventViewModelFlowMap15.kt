/*
 * Exposes an untyped upstream flow as a Boolean flow, wrapping each downstream collector in a
 * GenericEventViewModelFlowMap15Collector per collection.
 */
package com.norsatia.ui.inbox

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap15 (
    private val upstream: Flow<*>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(GenericEventViewModelFlowMap15Collector<Any?>(collector))
    }
}
