/*
 * Maps a group flow to a flow of nullable organisations through the organisation collector. The
 * tip flow takes non-null organisations, so feeding it this output needs null filtering in
 * between.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.OrganisationDetailsDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.norsatia.models.Group

internal class EditGroupOrganisationMapFlow(
    private val upstream: Flow<Group>
) : Flow<OrganisationDetailsDomain?> {

    override suspend fun collect(

        collector: FlowCollector<OrganisationDetailsDomain?>
    ): Unit = upstream.collect(EditGroupOrganisationMapCollector(collector))
}
