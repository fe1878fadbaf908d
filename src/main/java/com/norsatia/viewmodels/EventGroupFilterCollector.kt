/*
 * Wraps a FlowCollector and forwards only values whose start date is not LocalDate.MAX.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class EventGroupFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null values pass through, and a non-null value that is not a Group fails the cast.
        if ((value as EventDomain.Group?)?.startDate != LocalDate.MAX)
            collector.emit(value)
    }
}
