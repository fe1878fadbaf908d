/*
 * Fans each call out to all trackers in list order, but an event reaches only trackers whose
 * allowedEventType appears in its types.
 */
package com.norsatia.analytics

class AppAnalytics(private val trackers: List<AnalyticsTracker>) {
    constructor(tracker: AnalyticsTracker) : this(listOf(tracker))

    fun setUserId(userId: String) = trackers.forEach { it.setUserId(userId) }

    fun logout() = trackers.forEach { it.logout() }

    fun logEvent(event: AnalyticsEvent) = trackers.forEach { tracker ->
        if (event.types.contains(tracker.allowedEventType)) {
            tracker.logEvent(event)
        }
    }
}
