/*
 * Exposes a request flow as a flow of authors; each collect call wraps the downstream collector in
 * a fresh MappedAuthorCollector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.models.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedAuthorFlow(private val source: Flow<GenericCareRequestNew>) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        source.collect(MappedAuthorCollector(collector))
    }
}
