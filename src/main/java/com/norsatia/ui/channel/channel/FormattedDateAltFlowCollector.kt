/*
 * Formats each received date with DateTimeUtils.Formatter and FORMATTER_YEAR_MONTH_DAY_3, wraps it
 * in TextValue and forwards it, one text per date.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.core.util.DateTimeUtils
import com.norsatia.ui.base.TextValue

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

class FormattedDateAltFlowCollector(
    private val collector: FlowCollector<TextValue>
) : FlowCollector<LocalDate> {

    /**
     * Suspends until the downstream collector has taken the text.
     */
    override suspend fun emit(value: LocalDate) {
        collector.emit(
            TextValue(
                DateTimeUtils.Formatter.format(
                    value, DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3
                )
            )
        )
    }
}
