/*
 * Listens for results sent under "LOCATION_REQUEST" and hands the address to the delegate when the
 * caller tag names the organization location.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegate
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment
import timber.log.Timber

fun registerLocationResultListener(activity: AbsActivity, delegate: SessionProviderOrganizationDelegate) {
    // The activity is the lifecycle owner that scopes this listener.
    activity.supportFragmentManager.setFragmentResultListener(
        "LOCATION_REQUEST", activity
    ) { _, bundle ->
        val address = LocationSearchWithSuggestionsDialogFragment.resultOf(bundle)
        val callerKey = bundle.getString("KEY_DETAILS") ?: ""
        // A substring match picks the branch, and a missing tag only logs.
        when {
            callerKey.contains("KEY_ORGANIZATION_LOCATION") -> delegate.onAddressChanged(address)
            else -> Timber.d("No processor of callerKey = $callerKey")
        }
    }
}
