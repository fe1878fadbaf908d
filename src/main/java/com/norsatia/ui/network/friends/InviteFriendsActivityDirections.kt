/*
 * Gives this activity a global navigation action to the profile fragment, delegating to
 * NavGraphDirections.
 */
package com.norsatia.ui.network.friends

import androidx.navigation.NavDirections
import com.norsatia.NavGraphDirections

class InviteFriendsActivityDirections private constructor() {
  companion object {
    fun actionGlobalProfileFragment(): NavDirections = NavGraphDirections.actionGlobalProfileFragment()
  }
}
