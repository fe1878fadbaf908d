/*
 * Builds the navigation directions used from the network screen: two action-only directions to the
 * invite-friends and profile activities, plus a pass-through to the graph's global
 * profile-fragment action.
 */
package com.norsatia.ui.network

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norsatia.NavGraphDirections
import com.norsatia.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class NetworkFragmentDirections private constructor() {
    companion object {
        fun actionNetworkFragmentToInviteFriendsActivity(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_networkFragment_to_inviteFriendsActivity)
        }

        fun actionNetworkFragmentToProfileActivity(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_networkFragment_to_profileActivity)
        }

        fun actionGlobalProfileFragment(): NavDirections {
            return NavGraphDirections.actionGlobalProfileFragment()
        }
    }
}
