/*
 * Delegates the onboarding-hints case to the same showUnverifiedDialog call, with identical
 * behavior.
 */
package com.norsatia.ui.profile

import com.norsatia.usecase.CurrentTrustPlusStateDomain

internal suspend fun UserProfilePageViewModel.showOnboardingHintsUnverifiedDialog(domain: CurrentTrustPlusStateDomain) {
    showUnverifiedDialog(domain)
}
