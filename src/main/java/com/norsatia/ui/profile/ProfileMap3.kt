package com.norsatia.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value through its collector before passing it on

class ProfileMap3(
    private val upstream: Flow<Any?>
) : Flow<Double> {
    /**
     * A new collector wraps the downstream on each collect call, so each collection maps
     * independently.
     */
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(ProfileMap3Collector(collector))
    }
}
