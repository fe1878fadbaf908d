/*
 * Converts each emitted list of organisation domain models into profile card UI items and forwards
 * the mapped list to the wrapped collector.
 */
package com.norsatia.ui.onboarding

import com.norsatia.data.Data
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.ui.profile.OrganisationInProfileCardItemUi
import com.norsatia.utils.ext.toUIModel
import kotlinx.coroutines.flow.FlowCollector

class OnboardingOrganisationsCollector(
    private val collector: FlowCollector<List<OrganisationInProfileCardItemUi>>
) : FlowCollector<List<OrganisationDetailsDomain>> {
    override suspend fun emit(value: List<OrganisationDetailsDomain>) {
        // The current user id is read once for every item.
        collector.emit(value.map { it.toUIModel(Data.currentUser.get_id()) })
    }
}
