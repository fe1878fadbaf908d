/*
 * Maps each LocalDate from upstream to a TextValue holding the date formatted with
 * FORMATTER_YEAR_MONTH_DAY_3, then forwards it to the wrapped collector; DateTextFlow creates one
 * per collection.
 */
package com.norsatia.viewmodels

import com.norsatia.core.util.DateTimeUtils
import com.norsatia.ui.base.TextValue

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

class DateTextCollector(
    private val collector: FlowCollector<TextValue>
) : FlowCollector<LocalDate> {
    override suspend fun emit(date: LocalDate) {
        val value = TextValue(DateTimeUtils.Formatter.format(date, DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3))
        collector.emit(value)
    }
}
