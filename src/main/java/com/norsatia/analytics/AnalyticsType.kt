/*
 * Backend kinds that events target and that trackers declare as their allowedEventType.
 */
package com.norsatia.analytics

enum class AnalyticsType {
    FIREBASE, MIXPANEL
}
