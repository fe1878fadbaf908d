package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps the [EventDomain.Channel] passed to its [emit] to the link and sends
 * it to the [downstream] collector.
 *
 * @param downstream The [FlowCollector] to send the mapped link to.
 */
class LinkCollector<T>(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Both a missing channel and a blank or null link emit null.
        val channel = value as EventDomain.Channel?
        val link = channel?.link?.takeIf { it.isNotBlank() }
        downstream.emit(link)
    }
}
