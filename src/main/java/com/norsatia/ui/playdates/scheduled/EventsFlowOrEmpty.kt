/*
 * Returns the care requests unchanged when plays is true, and an empty list otherwise.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.models.CareRequestNew

internal fun eventsFlowOrEmpty(
    events: List<CareRequestNew>,
    plays: Boolean
): List<CareRequestNew> {
    return if (plays) events else emptyList()
}
