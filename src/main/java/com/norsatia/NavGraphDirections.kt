/*
 * Builds the profile fragment's navigation action from its global action id, with no arguments, so
 * a navigation controller can use it.
 */
package com.norsatia

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    companion object {
        fun actionGlobalProfileFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_profileFragment)
        }
    }
}
