package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalTime

/**
 * A [FlowCollector] that maps the [EventDomain.Channel] passed to its [emit] to the end time and
 * sends it to the [downstream] collector.
 *
 * @param downstream The [FlowCollector] to send the mapped [LocalTime] to.
 */
class EndTimeCollector<T>(
    private val downstream: FlowCollector<LocalTime>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-Channel value fails this cast, so the upstream must never emit null.
        val channel = value as EventDomain.Channel
        // Only the time of day is kept; the date part of endDateTime is dropped, so equal clock
        // times on different days look the same downstream.
        val time = channel.endDateTime.toLocalTime()
        downstream.emit(time)
    }
}
