/*
 * Wraps an organisation flow so that each collect runs the upstream through the tip collector.
 * Each organisation then becomes its availability tip text.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupAvailabilityTipMapFlow(
    private val upstream: Flow<OrganisationDetailsDomain>
) : Flow<TextValue> {

    override suspend fun collect(

        collector: FlowCollector<TextValue>
    ): Unit = upstream.collect(EditGroupAvailabilityTipMapCollector(collector))
}
