/*
 * Maps a flow of organisation lists to a flow of Default invite UI states for the onboarding view
 * model. Collecting it collects the source flow with a collector that converts each list and emits
 * the result to the given collector.
 */
package com.norsatia.ui.onboarding

import com.norsatia.data.model.OrganisationDetailsDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingViewModelInlinedMap1(
    private val unsafeTransform: Flow<List<OrganisationDetailsDomain>>,
    private val model: OnboardingViewModel
) : Flow<OnboardingTrustPlusOrganizationsInviteStateUi.Default> {
    override suspend fun collect(collector: FlowCollector<OnboardingTrustPlusOrganizationsInviteStateUi.Default>) {
        unsafeTransform.collect(
            OnboardingViewModelInlinedMap1Collector<Any?>(
                unsafeFlow = collector,
                model = model
            )
        )
    }
}
