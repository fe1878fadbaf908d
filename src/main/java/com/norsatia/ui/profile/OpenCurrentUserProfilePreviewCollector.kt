package com.norsatia.ui.profile

import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emission opens the profile of the fixed userId given at construction; the emitted value is
 * ignored.
 */
internal class OpenCurrentUserProfilePreviewCollector(val activity: AbsActivity, val userId: String) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // addBackStack keeps the current screen reachable with back.
        NavigationHelper(activity)
            .toUserProfile(
                currentUserProfileId = userId,
                addBackStack = true
            )
    }
}
