/*
 * Forwards only the time-of-day part of each channel's startDateTime, so a start at 18:30 on any
 * date emits 18:30.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain

import java.time.LocalTime

import kotlinx.coroutines.flow.FlowCollector

class StartTimeFlowCollector(
    private val collector: FlowCollector<LocalTime>
) : FlowCollector<EventDomain.Channel> {

    override suspend fun emit(value: EventDomain.Channel) =
        collector.emit(value.startDateTime.toLocalTime())
}
