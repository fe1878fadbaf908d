/*
 * Adapts any upstream flow into a Boolean flow by collecting it through a
 * HostedByCurrentUserCollector that is handed the downstream collector.
 */
package com.norsatia.ui.inbox

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap13 (
    private val upstream: Flow<*>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HostedByCurrentUserCollector(collector))
    }
}
