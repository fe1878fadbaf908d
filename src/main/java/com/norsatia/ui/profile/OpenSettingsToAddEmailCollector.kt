/*
 * Treats a Unit flow as a signal: every value collected, repeats included, opens the notification
 * settings screen through NavigationHelper from the held activity.
 */
package com.norsatia.ui.profile

import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission opens the notification settings screen from this activity.
 */
internal class OpenSettingsToAddEmailCollector(private val activity: AbsActivity) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        NavigationHelper.toNotificationSettings(activity)
    }
}
