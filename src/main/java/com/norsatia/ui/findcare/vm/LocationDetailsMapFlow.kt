/*
 * Flow of location details that collects the upstream user flow through
 * LocationDetailsMapCollector, so users without both coordinates map to null.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationDetailsMapFlow(
    private val upstream: Flow<User?>
) : Flow<CareDateLocationDetails?> {
    override suspend fun collect(collector: FlowCollector<CareDateLocationDetails?>) {
        upstream.collect(LocationDetailsMapCollector(collector))
    }
}
