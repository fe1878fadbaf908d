/*
 * Turns each upstream event into one display text made from its start date, start time and end
 * time, emitting one TextValue per event in upstream order.
 */
package com.norsatia.ui.inbox

import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventDateTextFlow(private val upstream: Flow<EventDomain>) : Flow<TextValue> {

    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(object : FlowCollector<EventDomain> {
            override suspend fun emit(value: EventDomain) {
                // The text reads "<startDate>,\n<startTime> - <endTime>", with the year-month-day
                // pattern for the date and the 12-hour pattern for both times; no end date is
                // shown, so an event running past midnight shows only the two times.
                collector.emit(
                    TextValue(
                        "${
                            DateTimeUtils.Formatter.format(
                                value.startDate,
                                DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_1
                            )
                        }" +
                                ",\n${DateTimeUtils.Formatter.format(
                                    value.startTime,
                                    DateTimeUtils.FORMATTER_TIME_12H
                                )} " +
                                "- ${DateTimeUtils.Formatter.format(
                                    value.endTime,
                                    DateTimeUtils.FORMATTER_TIME_12H
                                )}"
                    )
                )
            }
        })
    }
}
