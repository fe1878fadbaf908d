package com.norsatia.ui.onboarding

import kotlinx.coroutines.flow.FlowCollector

internal class TrustPlusInviteLoadingCollector :
  suspend (FlowCollector<OnboardingTrustPlusOrganizationsInviteStateUi.Default>) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<OnboardingTrustPlusOrganizationsInviteStateUi.Default>
  ) {
    // The loading state is only evaluated here, nothing is emitted to the collector.
    OnboardingTrustPlusOrganizationsInviteStateUi.Loading
  }
}
