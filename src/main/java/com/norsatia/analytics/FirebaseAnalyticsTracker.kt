/*
 * Sends events to Firebase Analytics: TrackOrganisations becomes the ORGS user property, and every
 * other event is logged by name with its params converted to a Bundle. An invalid name or an
 * unsupported param type throws instead of logging.
 */
package com.norsatia.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(private val analytics: FirebaseAnalytics) : AnalyticsTracker {
    override val allowedEventType: AnalyticsType = AnalyticsType.FIREBASE

    override fun setUserId(userId: String) {
        analytics.setUserId(userId)
    }

    override fun logEvent(event: AnalyticsEvent) {
        if (event is AnalyticsEvent.TrackOrganisations) {
            val orgs = event.params?.get("orgs") as? String
            // A missing or non-string orgs value sets the property to an empty string, and a
            // longer list is cut to 36 characters.
            analytics.setUserProperty("ORGS", orgs?.take(MAX_STRING_PROPERTY_LENGTH) ?: "")
        } else {
            require(event.name.length in 1..MAX_STRING_NAME_LENGTH) {
                "Firebase event name length should be in range 1..40. Currently '${event.name}' is ${event.name.length} chars long"
            }
            analytics.logEvent(event.name, event.params?.toFirebaseParams())
        }
    }

    override fun logout() {}

    /**
     * Only String, Int, Long and Boolean values are copied; any other type throws
     * IllegalStateException, failing the whole logEvent call.
     */
    private fun Map<String, Any>.toFirebaseParams() = Bundle(size).apply {
        forEach { (key, value) ->
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                else -> error("Unsupported param type ${value.javaClass} in key \"$key\"")
            }
        }
    }

    companion object {
        private const val MAX_STRING_PROPERTY_LENGTH = 36
        private const val MAX_STRING_NAME_LENGTH = 40
    }
}
