/*
 * Flow collector that passes each emitted id and the held activity to
 * NavigationHelper.toOrganisation, making one call per emission with nothing filtered.
 */
package com.norsatia.ui.profile

import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted string is treated as an organisation id and opens that organisation's screen from
 * the given activity.
 */
internal class NavigateToOrganisationCollector(val activity: AbsActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        NavigationHelper.toOrganisation(activity, value)
    }
}
