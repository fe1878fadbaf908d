/*
 * Holds three string resources per capability: a title and subtitle shown before it is enabled,
 * and a title shown once it is enabled.
 */
package com.norsatia.utils.ext

import androidx.annotation.StringRes
import com.norsatia.R

/**
 * Info about the capability that is needed for the UI promotion
 */
enum class EventCapabilityInfo(@StringRes val title: Int, @StringRes val subtitle: Int, @StringRes val enabledTitle: Int) {
    /**
     * Used by CalendarCapability.
     */
    CALENDAR(
        R.string.Profile_connect_calendar_label,
        R.string.Profile_connect_calendar_tip,
        R.string.Profile_calendar_connected_label,
    ),
    /**
     * Used by NotificationCapability.
     */
    NOTIFICATIONS(
        R.string.Profile_enable_notifications_label,
        R.string.Profile_enable_notifications_tip,
        R.string.Profile_notifications_enabled_label,
    )
}
