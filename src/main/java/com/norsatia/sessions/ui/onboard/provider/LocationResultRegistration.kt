/*
 * Receives results from the location search dialog and passes a picked address to the personal
 * details delegate. register() attaches a fragment result listener for "LOCATION_REQUEST", bound
 * to the activity's lifecycle. Only results whose caller key contains the same key string that
 * LocationSelectClickHandler gives the dialog are applied.
 */
package com.norsatia.sessions.ui.onboard.provider

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.norsatia.ui.base.AbsActivity
import com.norsatia.sessions.ui.onboard.provider.presentation.PersonalDetailsDelegate
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment

import timber.log.Timber

class LocationResultRegistration constructor(
    private val activity: AbsActivity,
    private val delegate: PersonalDetailsDelegate
) {
    fun register() {
        activity.supportFragmentManager.setFragmentResultListener(
            "LOCATION_REQUEST",
            activity as LifecycleOwner
        ) { _, bundle: Bundle ->
            val address = LocationSearchWithSuggestionsDialogFragment.resultOf(bundle)
            // A missing caller key becomes empty, which matches nothing and is only logged.
            val callerKey = bundle.getString("KEY_DETAILS")
                ?: ""
            if (callerKey.contains("KEY_PARTNER_LOCATION")) {
                delegate.onAddressChanged(address)
            } else {
                Timber.d("No processor of callerKey = $callerKey")
            }
        }
    }
}
