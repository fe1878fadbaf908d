package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each care request as a group care request, or null when it is of another kind.
 */
internal class AsGroupRequestFlow(
    private val flow: Flow<GenericCareRequestNew?>
) : Flow<GenericCareRequestNew.GroupCareRequestNew?> {

    /**
     * Each collection wraps the collector anew, so the upstream is collected once per downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<GenericCareRequestNew.GroupCareRequestNew?>) {
        flow.collect(AsGroupRequestCollector(collector))
    }
}
