/*
 * Navigation directions for the profile screen: one action to the weekly availability screen, and
 * the global profile action taken from NavGraphDirections.
 */
package com.norsatia.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norsatia.NavGraphDirections
import com.norsatia.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToWeeklyAvailabilityActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_weeklyAvailabilityActivity)

        fun actionGlobalProfileFragment(): NavDirections = NavGraphDirections.actionGlobalProfileFragment()
    }
}
