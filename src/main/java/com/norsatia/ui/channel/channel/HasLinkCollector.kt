package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps the [EventDomain.Channel] passed to its [emit] to `true` if there is
 * no channel or its [EventDomain.Channel.link] is not blank, or `false` if the link is blank, and
 * sends it to the [downstream] collector.
 *
 * @param downstream The [FlowCollector] to send the mapped [Boolean] to.
 */
class HasLinkCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The nullable cast lets null through; a blank or null link with a present channel gives
        // false.
        val channel = value as EventDomain.Channel?
        // A missing channel counts as true.
        downstream.emit(channel == null || !channel.link.isNullOrBlank())
    }
}
