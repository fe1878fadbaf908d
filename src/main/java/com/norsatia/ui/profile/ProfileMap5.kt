package com.norsatia.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value through its collector before passing it on

class ProfileMap5(
    private val upstream: Flow<Any?>
) : Flow<Int> {
    /**
     * A new collector wraps the downstream on each collect call, so each collection maps
     * independently.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ProfileMap5Collector(collector))
    }
}
