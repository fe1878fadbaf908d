/*
 * Opens the location search dialog for one session class when invoked with that class's id.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment

class ClassLocationSearchAction(
    private val activity: AbsActivity,
) : (String) -> Unit {

    override fun invoke(classId: String) {
        // registerLocationResultListener splits this key on '/' to recover the class id.
        val classLocationDialog =
            LocationSearchWithSuggestionsDialogFragment.newInstance(
                "KEY_SESSION_CLASS_LOCATION/$classId"
            )
        classLocationDialog.show(
            activity.supportFragmentManager,
            "location_search_fragment"
        )
    }
}
