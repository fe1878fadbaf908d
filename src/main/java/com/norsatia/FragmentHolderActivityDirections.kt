/*
 * Forwards this activity's global profile navigation action to the shared navigation-graph
 * directions.
 */
package com.norsatia

import androidx.navigation.NavDirections

class FragmentHolderActivityDirections private constructor() {
    companion object {
        fun actionGlobalProfileFragment(): NavDirections {
            return NavGraphDirections.actionGlobalProfileFragment()
        }
    }
}
