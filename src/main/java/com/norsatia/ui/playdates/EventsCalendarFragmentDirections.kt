/*
 * Lets this screen navigate to the profile screen by passing the call on to the graph-wide global
 * action.
 */
package com.norsatia.ui.playdates

import androidx.navigation.NavDirections
import com.norsatia.NavGraphDirections

class EventsCalendarFragmentDirections private constructor() {
  companion object {
    fun actionGlobalProfileFragment(): NavDirections =
      NavGraphDirections.actionGlobalProfileFragment()
  }
}
