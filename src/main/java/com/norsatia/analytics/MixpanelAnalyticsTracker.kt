/*
 * Sends user identity, logout and organisation data to a Mixpanel client. Only TrackOrganisations
 * events that carry params have any effect: their string values are shortened, then registered as
 * super properties that Mixpanel attaches to later events. Every other event is ignored.
 */
package com.norsatia.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixpanelAnalyticsTracker(private val analytics: MixpanelAPI) : AnalyticsTracker {

  override val allowedEventType = AnalyticsType.MIXPANEL

  override fun setUserId(userId: String) {
    analytics.identify(userId)
  }

  override fun logout() {
    analytics.reset()
  }

  override fun logEvent(event: AnalyticsEvent) {
    when (event) {
      is AnalyticsEvent.TrackOrganisations -> {
        event.params?.let { params ->
          val adjustedParams =
              params.mapValues { (_, value) ->
                // String values are cut to MAX_STRING_PROPERTY_LENGTH characters.
                if (value is String) {
                  value.take(MAX_STRING_PROPERTY_LENGTH)
                } else {
                  value
                }
              }
          analytics.registerSuperPropertiesMap(adjustedParams)
        }
      }
      else -> Unit
    }
  }

  companion object {
    /**
     * A 50-character string keeps its first 36 characters; shorter strings are unchanged.
     */
    private const val MAX_STRING_PROPERTY_LENGTH = 36
  }
}
