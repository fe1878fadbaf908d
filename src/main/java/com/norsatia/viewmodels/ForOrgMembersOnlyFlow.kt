/*
 * Turns a Group flow into a flow of forOrgMembersOnly values by collecting upstream through
 * ForOrgMembersOnlyCollector, giving one emission per group.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForOrgMembersOnlyFlow(private val upstream: Flow<Group>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ForOrgMembersOnlyCollector(collector))
    }
}
