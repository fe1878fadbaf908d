/*
 * Flow of group ids that collects upstream care requests through GroupIdMapCollector, which turns
 * a null request into an empty string.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupIdMapFlow(
    private val upstream: Flow<GenericCareRequestNew?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(GroupIdMapCollector(collector))
    }
}
