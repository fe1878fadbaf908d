/*
 * Holds the three profile dashboard counters as display text, each paired with a flag telling
 * whether that counter accepts taps.
 */
package com.norsatia.ui.profile

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class ProfilePageDashboardStats(
    val karmaHours: TextValue,
    val isKarmaHoursClickable: Boolean,
    val trustedNetwork: TextValue,
    val isTrustedNetworkClickable: Boolean,
    val groups: TextValue,
    val isGroupsClickable: Boolean,
) : Model.Ui
