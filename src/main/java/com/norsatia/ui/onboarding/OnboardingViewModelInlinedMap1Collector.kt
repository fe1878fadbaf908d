/*
 * Converts each emitted organisation list into a Default invite UI state and passes it downstream.
 * The current user's verification status decides two things: whether each organisation shows a
 * consent option (Success) and whether the state is marked pending (Pending).
 */
package com.norsatia.ui.onboarding

import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.utils.ext.toUiModelWithTrustPlusRoadblock
import kotlinx.coroutines.flow.FlowCollector

class OnboardingViewModelInlinedMap1Collector<T>(
    private val unsafeFlow: FlowCollector<OnboardingTrustPlusOrganizationsInviteStateUi.Default>,
    private val model: OnboardingViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a list of OrganisationDetailsDomain. Any other type throws a
        // ClassCastException, either here or in the map below.
        val organisations = value as List<*>
        // The status is read again for each list emitted, not cached between emissions.
        val roadblockStateDomain = model.getUserVerificationStatus.invoke(Data.currentUser)
        val showConsentOption = roadblockStateDomain is CurrentTrustPlusStateDomain.Success

        val transformed =
            organisations.map { (it as OrganisationDetailsDomain).toUiModelWithTrustPlusRoadblock(showConsentOption) }
        val emittedValue = OnboardingTrustPlusOrganizationsInviteStateUi.Default(
            organisations = transformed,
            isPending = roadblockStateDomain is CurrentTrustPlusStateDomain.Pending,
            description = TextValue(R.string.Org_trust_invite_tip)
        )
        unsafeFlow.emit(emittedValue)
    }
}
