/*
 * Maps each organisation to a text combining the group availability tip resource with that
 * organisation's title, and passes it straight to the downstream collector.
 */
package com.norsatia.viewmodels

import com.norsatia.R
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupAvailabilityTipMapCollector(
    private val downstream: FlowCollector<TextValue>
) : FlowCollector<OrganisationDetailsDomain> {

    override suspend fun emit(

        value: OrganisationDetailsDomain
    ): Unit = downstream.emit(
        TextValue(
            /* value = */ R.string.Groups_availability_tip,
            value.title
        )
    )
}
