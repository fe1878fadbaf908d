/*
 * Formats each start time as 24-hour or 12-hour text in a TextValue and emits it to the wrapped
 * collector; StartTimeTextFlow creates one per collection.
 */
package com.norsatia.viewmodels

import com.norsatia.core.util.DateTimeUtils
import com.norsatia.ui.base.TextValue

import java.time.LocalTime

import kotlinx.coroutines.flow.FlowCollector

class StartTimeTextCollector(
    private val collector: FlowCollector<TextValue>,
    private val viewModel: CreateGroupEventViewModel
) : FlowCollector<LocalTime> {
    override suspend fun emit(time: LocalTime) {
        // The view model's flag is read on every emission, not once, so a change to it applies to
        // the next time formatted.
        val formatter = if (viewModel.is24HourFormat) DateTimeUtils.FORMATTER_TIME_24H else DateTimeUtils.FORMATTER_TIME_12H

        val value = TextValue(DateTimeUtils.Formatter.format(time, formatter))
        collector.emit(value)
    }
}
