/*
 * Turns a Group flow into a flow of whether each group has an organisation, collecting upstream
 * through OrganisationSetCollector once per collect call.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrganisationSetFlow(private val upstream: Flow<Group>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OrganisationSetCollector(collector))
    }
}
