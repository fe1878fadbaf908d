package com.norsatia.ui.channel.channel

import com.norsatia.core.util.DateTimeUtils
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalTime

/**
 * A [FlowCollector] that maps the [LocalTime] passed to its [emit] to a formatted [TextValue] and
 * sends it to the [downstream] collector.
 *
 * @param downstream The [FlowCollector] to send the mapped [TextValue] to.
 * @param viewModel The [CreateChannelPromotionEventViewModel] that provides the time format.
 */
class FormattedEndTimeCollector<T>(
    private val downstream: FlowCollector<TextValue>,
    private val viewModel: CreateChannelPromotionEventViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a LocalTime throws ClassCastException here.
        val time = value as LocalTime
        // The 24-hour flag is checked per value, so switching it affects only times emitted
        // afterwards.
        val timeFormatter = if (viewModel.is24HourFormat) {
            DateTimeUtils.FORMATTER_TIME_24H
        } else {
            DateTimeUtils.FORMATTER_TIME_12H
        }
        downstream.emit(TextValue(DateTimeUtils.Formatter.format(time, timeFormatter)))
    }
}
