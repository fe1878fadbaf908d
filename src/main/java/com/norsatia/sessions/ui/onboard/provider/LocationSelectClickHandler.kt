/*
 * Click handler that opens the location search dialog with the KEY_PARTNER_LOCATION key on the
 * activity's fragment manager, where LocationResultRegistration's listener picks up the result.
 */
package com.norsatia.sessions.ui.onboard.provider

import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment

class LocationSelectClickHandler constructor(private val activity: AbsActivity) :
    () -> Unit {

    override fun invoke() {
        val dialog =
            LocationSearchWithSuggestionsDialogFragment.newInstance("KEY_PARTNER_LOCATION")
        dialog.show(activity.supportFragmentManager, "location_search_fragment")
    }
}
