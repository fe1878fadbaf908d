/*
 * Forwards only the time-of-day part of each group's startDateTime to the wrapped collector,
 * dropping the date; StartTimeFlow places it in front of each downstream collector.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain

import java.time.LocalTime

import kotlinx.coroutines.flow.FlowCollector

class StartTimeCollector(
    private val collector: FlowCollector<LocalTime>
) : FlowCollector<EventDomain.Group> {
    override suspend fun emit(group: EventDomain.Group) {
        val time = group.startDateTime.toLocalTime()
        collector.emit(time)
    }
}
