/*
 * Wraps a flow of organisation domain lists so that collectors receive lists of UI card items
 * instead.
 */
package com.norsatia.ui.onboarding

import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.ui.profile.OrganisationInProfileCardItemUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingOrganisationsFlow(
    private val source: Flow<List<OrganisationDetailsDomain>>
) : Flow<List<OrganisationInProfileCardItemUi>> {
    /**
     * Nothing runs until collected; each source list is mapped as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<List<OrganisationInProfileCardItemUi>>) = source.collect(OnboardingOrganisationsCollector(collector))
}
