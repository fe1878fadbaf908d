/*
 * Presents a request flow as a flow of response lists; each collect call subscribes to the source
 * anew through a fresh MappedResponsesCollector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.findcare.UserCareResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedResponsesFlow(private val source: Flow<GenericCareRequestNew>) : Flow<List<UserCareResponse>> {
    override suspend fun collect(collector: FlowCollector<List<UserCareResponse>>) {
        source.collect(MappedResponsesCollector(collector))
    }
}
