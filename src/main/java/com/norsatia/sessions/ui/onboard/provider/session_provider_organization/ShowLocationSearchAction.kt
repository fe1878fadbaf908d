/*
 * Opens the location search dialog, keyed with the same string that registerLocationResultListener
 * looks for in a result's caller tag, and shows it under the fragment tag
 * "location_search_fragment".
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment

internal class ShowLocationSearchAction(private val activity: AbsActivity) : () -> Unit {
    override fun invoke() {
        LocationSearchWithSuggestionsDialogFragment.newInstance(
                "KEY_ORGANIZATION_LOCATION"
            ).show(
                activity.supportFragmentManager,
                "location_search_fragment"
            )
    }
}
