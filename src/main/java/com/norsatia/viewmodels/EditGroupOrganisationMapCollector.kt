/*
 * Emits each group's organisation downstream as it is; because the downstream type is nullable,
 * nothing is filtered out.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.models.Group
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupOrganisationMapCollector(
    private val downstream: FlowCollector<OrganisationDetailsDomain?>
) : FlowCollector<Group> {

    override suspend fun emit(

        value: Group
    ): Unit = downstream.emit(value.organisation)
}
