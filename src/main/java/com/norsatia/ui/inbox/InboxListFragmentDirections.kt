/*
 * Gives the inbox list a route to the profile screen by delegating to the graph's global action.
 */
package com.norsatia.ui.inbox

import androidx.navigation.NavDirections
import com.norsatia.NavGraphDirections

class InboxListFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalProfileFragment(): NavDirections =
        NavGraphDirections.actionGlobalProfileFragment()
  }
}
