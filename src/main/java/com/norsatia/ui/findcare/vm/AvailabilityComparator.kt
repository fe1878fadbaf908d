/*
 * Orders kid results by isAvailable; with Boolean values, compareValues sorts false before true,
 * so unavailable results come first.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.PlaydateSearchKidResultApi

internal class AvailabilityComparator : Comparator<PlaydateSearchKidResultApi> {
    override fun compare(a: PlaydateSearchKidResultApi, b: PlaydateSearchKidResultApi) =
        compareValues(
            a.isAvailable,
            b.isAvailable,
        )
}
