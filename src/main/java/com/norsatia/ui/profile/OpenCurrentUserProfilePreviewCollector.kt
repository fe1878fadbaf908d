/*
 * For each emission, builds a new NavigationHelper on the held activity and asks it for the
 * profile of the userId fixed at construction, with the preview argument set to true.
 */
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
        // Opened as a preview: the own profile as others see it.
        NavigationHelper(activity)
            .toUserProfile(userId, true)
    }
}
