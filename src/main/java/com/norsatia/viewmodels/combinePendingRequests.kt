/*
 * Joins playdate and care requests into one new list, with all playdate requests first and then
 * the care requests, each group in its given order.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi

internal fun combinePendingRequests(
    playdateRequests: List<GenericPendingRequestUi.PlaydateRequest>,
    careRequests: List<GenericPendingRequestUi.CareRequest>
): List<GenericPendingRequestUi> {
    return playdateRequests + careRequests
}
