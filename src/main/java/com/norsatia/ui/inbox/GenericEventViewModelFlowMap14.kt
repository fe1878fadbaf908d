/*
 * Exposes an untyped upstream flow as a flow of string lists, wrapping each downstream collector
 * in a GenericEventViewModelFlowMap14Collector per collection.
 */
package com.norsatia.ui.inbox

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap14 (
    private val upstream: Flow<*>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(GenericEventViewModelFlowMap14Collector<Any?>(collector))
    }
}
