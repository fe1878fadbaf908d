/*
 * Forwards only the time-of-day part of each group's endDateTime to the wrapped collector,
 * dropping the date; EndTimeFlow places it in front of each downstream collector.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain

import java.time.LocalTime

import kotlinx.coroutines.flow.FlowCollector

class EndTimeCollector(
    private val collector: FlowCollector<LocalTime>
) : FlowCollector<EventDomain.Group> {
    override suspend fun emit(group: EventDomain.Group) {
        val time = group.endDateTime.toLocalTime()
        collector.emit(time)
    }
}
