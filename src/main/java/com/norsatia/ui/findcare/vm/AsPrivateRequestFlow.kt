package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each care request as a private care request, or null when it is of another kind.
 */
internal class AsPrivateRequestFlow(
    private val flow: Flow<GenericCareRequestNew?>
) : Flow<GenericCareRequestNew.CareRequestNew?> {

    /**
     * Each collection wraps the collector anew, so the upstream is collected once per downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<GenericCareRequestNew.CareRequestNew?>) {
        flow.collect(AsPrivateRequestCollector(collector))
    }
}
