/*
 * Flow collector whose every emission calls CommunityFinderSettingsActivity.launch with the held
 * activity. The Unit it receives carries nothing.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.commfinder.CommunityFinderSettingsActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission starts the community finder settings activity from this activity.
 */
internal class OpenCommunityFinderSettingsCollector(private val activity: AbsActivity) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        CommunityFinderSettingsActivity.launch(activity)
    }
}
