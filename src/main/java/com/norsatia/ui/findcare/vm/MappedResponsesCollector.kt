/*
 * Forwards the responses of each group care request to the wrapped collector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.findcare.UserCareResponse

import kotlinx.coroutines.flow.FlowCollector

class MappedResponsesCollector(private val collector: FlowCollector<List<UserCareResponse>>) : FlowCollector<GenericCareRequestNew> {
    override suspend fun emit(value: GenericCareRequestNew) {
        // A null list is sent as an empty one; a single request fails the cast.
        collector.emit((value as GenericCareRequestNew.GroupCareRequestNew).responses ?: emptyList())
    }
}
