/*
 * Flow collector that forwards each hub id, together with the held activity, to
 * NavigationHelper.toHubDetail. Nothing is filtered, so every emission makes a call.
 */
package com.norsatia.ui.profile

import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted string is treated as a hub id and opens that hub's detail screen.
 */
internal class NavigateToHubCollector(private val activity: AbsActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        NavigationHelper.toHubDetail(activity, value)
    }
}
