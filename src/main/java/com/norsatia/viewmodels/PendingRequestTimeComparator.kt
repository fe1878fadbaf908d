/*
 * Orders pending requests by ascending timeStart; compareValues returns zero for equal start
 * times, so such requests count as equal.
 */
package com.norsatia.viewmodels

import com.norsatia.models.GenericPendingRequestUi

class PendingRequestTimeComparator<T> : Comparator<GenericPendingRequestUi> {
    override fun compare(o1: GenericPendingRequestUi, o2: GenericPendingRequestUi): Int {
        return compareValues(o1.timeStart, o2.timeStart)
    }
}
