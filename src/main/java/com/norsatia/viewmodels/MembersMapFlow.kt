/*
 * Adapts a user-list flow into a flow of member UI rows by collecting upstream through
 * MembersMapCollector, which reads its context from the view model.
 */
package com.norsatia.viewmodels

import com.norsatia.models.User
import com.norsatia.ui.organisation.OrganisationMemberUi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MembersMapFlow(
    private val flow: Flow<List<User>>,
    private val model: OrganisationMembersViewModel,
) : Flow<List<OrganisationMemberUi>> {

    override suspend fun collect(collector: FlowCollector<List<OrganisationMemberUi>>) {
        // This runs anew for each collect call.
        flow.collect(
            collector = MembersMapCollector(
                collector = collector,
                model = model,
            ),
        )
    }
}
