/*
 * Concatenates two request lists into a new list, putting requests before others and keeping any
 * duplicates.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi

internal fun mergePendingRequests(
    requests: List<GenericPendingRequestUi>,
    others: List<GenericPendingRequestUi>
): List<GenericPendingRequestUi> {
    return requests + others
}
