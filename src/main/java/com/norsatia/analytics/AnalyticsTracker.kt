/*
 * Contract for one analytics backend, which AppAnalytics filters by allowedEventType.
 */
package com.norsatia.analytics

interface AnalyticsTracker {
    val allowedEventType: AnalyticsType
    fun setUserId(userId: String)
    fun logEvent(event: AnalyticsEvent)
    fun logout()
}
