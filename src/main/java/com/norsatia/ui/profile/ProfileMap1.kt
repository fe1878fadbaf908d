package com.norsatia.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value through its collector before passing it on

class ProfileMap1(
    private val upstream: Flow<Any?>
) : Flow<String> {
    /**
     * A new collector wraps the downstream on each collect call, so each collection maps
     * independently.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PictureUrlCollector(collector))
    }
}
