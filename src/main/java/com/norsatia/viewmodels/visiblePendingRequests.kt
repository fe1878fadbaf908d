/*
 * Gives back the full request list while enabled, otherwise an empty list.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi

internal fun visiblePendingRequests(
    requests: List<GenericPendingRequestUi>,
    enabled: Boolean
): List<GenericPendingRequestUi> {
    return if (!enabled) listOf() else requests
}
