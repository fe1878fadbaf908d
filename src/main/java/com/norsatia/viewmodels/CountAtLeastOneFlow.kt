/*
 * Exposes an Int flow as a Boolean flow that tells whether each count is at least one.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountAtLeastOneFlow(
    private val upstream: Flow<Int>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the upstream again through a new wrapping collector.
        upstream.collect(CountAtLeastOneCollector(collector))
    }
}
