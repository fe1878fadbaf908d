/*
 * Gives this screen a navigation action to the profile fragment by forwarding to the graph-wide
 * action.
 */
package com.norsatia.ui.profile

import androidx.navigation.NavDirections
import com.norsatia.NavGraphDirections

class WeeklyAvailabilityActivityDirections private constructor() {
  companion object {
    fun actionGlobalProfileFragment(): NavDirections = NavGraphDirections.actionGlobalProfileFragment()
  }
}
