/*
 * Exposes an untyped upstream flow as a flow of ButtonState, wrapping each downstream collector in
 * a GenericEventViewModelFlowMap16Collector per collection.
 */
package com.norsatia.ui.inbox

import com.norsatia.ui.base.ButtonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap16 (
    private val upstream: Flow<*>
) : Flow<ButtonState> {

    override suspend fun collect(collector: FlowCollector<ButtonState>) {
        upstream.collect(GenericEventViewModelFlowMap16Collector<Any?>(collector))
    }
}
