/*
 * Builds a recurrence label from an event's recurrence interval, counted in days, and emits null
 * for events that do not repeat.
 */
package com.norsatia.ui.inbox

import com.norsatia.R
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue

import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow3Collector(
    private val collector: FlowCollector<TextValue?>,
) : FlowCollector<EventDomain> {

    override suspend fun emit(value: EventDomain) {
        // An interval of zero or below means no recurrence and falls through to null.
        val string = if (value.recurrenceInterval > 0) {
            // The EEEE pattern renders the start date as the full weekday name.
            val startDate = DateTimeUtils.Formatter.format(
                value.startDate,
                DateTimeFormatter.ofPattern("EEEE"),
            )

            when {
                // This check must come before the multiple-of-seven branch, because 7 % 7 == 0 and
                // an interval of 7 would otherwise be shown as every 1 week.
                value.recurrenceInterval == 7 -> {
                    TextValue(R.string.Event_recurrency_weekly, arrayOf(startDate))
                }

                // For example, an interval of 21 passes a count of 3 weeks plus the weekday.
                value.recurrenceInterval % 7 == 0 -> {
                    TextValue(
                        R.string.Event_recurrency_multi_weekly,
                        arrayOf<Any>(
                            (value.recurrenceInterval / 7),
                            startDate,
                        ),
                    )
                }

                value.recurrenceInterval == 1 -> {
                    TextValue(R.string.Event_recurrency_weekly, arrayOf(TextValue(R.string.Time_day)))
                }

                else -> {
                    // Any other interval, such as 3, passes the raw day count.
                    TextValue(
                        R.string.Event_recurrency_daily,
                        arrayOf(value.recurrenceInterval),
                    )
                }
            }
        } else {
            null
        }

        collector.emit(string)
    }
}
