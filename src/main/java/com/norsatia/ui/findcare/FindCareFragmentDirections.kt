/*
 * Gathers the navigation actions that leave the search screen, each returned as NavDirections with
 * no arguments. The profile action comes from the global action in NavGraphDirections.
 */
package com.norsatia.ui.findcare

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norsatia.NavGraphDirections
import com.norsatia.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class FindCareFragmentDirections private constructor() {
    companion object {
        fun actionSearchFragmentToNetworkFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragment_to_networkFragment)

        fun actionSearchFragmentToInviteFriendsActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragment_to_inviteFriendsActivity)

        fun actionGlobalProfileFragment(): NavDirections =
            NavGraphDirections.actionGlobalProfileFragment()
    }
}
