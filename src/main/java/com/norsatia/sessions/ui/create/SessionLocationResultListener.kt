/*
 * Routes each location search result back into session state. One fragment result listener on the
 * activity reads the caller key from the bundle and sends the location either to the session or to
 * one class.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionClassOverriddenInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionLocationSelectionDelegate
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment

import timber.log.Timber

suspend fun AbsActivity.registerLocationResultListener(
    sessionLocationSelectionDelegate: SessionLocationSelectionDelegate,
    sessionClassOverriddenInfoDelegate: SessionClassOverriddenInfoDelegate,
) {
    supportFragmentManager.setFragmentResultListener(
        "LOCATION_REQUEST",
        this
    ) { _, bundle ->
        val result = LocationSearchWithSuggestionsDialogFragment.resultOf(bundle)
        // A missing key becomes empty and falls through to the log branch.
        val callerKey = bundle.getString("KEY_DETAILS") ?: ""
        when {
            callerKey.contains("KEY_SESSION_LOCATION") ->
                sessionLocationSelectionDelegate.onLocationSelected(result)

            // For "KEY_SESSION_CLASS_LOCATION/c7", the split gives "c7" as the class id.
            callerKey.contains("KEY_SESSION_CLASS_LOCATION/") ->
                sessionClassOverriddenInfoDelegate.onClassLocationSelected(
                    callerKey.split('/')[1],
                    result
                )

            else -> Timber.d("No processor of callerKey = $callerKey")
        }
    }
}
