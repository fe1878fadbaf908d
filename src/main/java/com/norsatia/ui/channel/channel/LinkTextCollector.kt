package com.norsatia.ui.channel.channel

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps the [String] passed to its [emit] to a [TextValue] and sends it to
 * the [downstream] collector.
 *
 * @param downstream The [FlowCollector] to send the mapped [TextValue] to.
 */
class LinkTextCollector<T>(
    private val downstream: FlowCollector<TextValue>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value throws NullPointerException on this cast, so only non-null strings may
        // reach it.
        downstream.emit(TextValue(value as String))
    }
}
