/*
 * Delegates the family-info case to showUnverifiedDialog, passing the trust-plus state unchanged.
 */
package com.norsatia.ui.profile

import com.norsatia.usecase.CurrentTrustPlusStateDomain

internal suspend fun UserProfilePageViewModel.showFamilyInfoUnverifiedDialog(domain: CurrentTrustPlusStateDomain) {
    showUnverifiedDialog(domain)
}
