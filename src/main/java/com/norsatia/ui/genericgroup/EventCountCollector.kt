/*
 * Turns each emitted event list into a count label, built from a number piece and a resource
 * piece, and forwards it to the wrapped collector.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.R
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

class EventCountCollector(private val collector: FlowCollector<TextValue>): FlowCollector<List<GenericGroupEventUi>> {
    override suspend fun emit(value: List<GenericGroupEventUi>) {
        // Only GroupEvent entries are counted, so other entries such as a NoEvents placeholder add
        // nothing to the number.
        val genericGroupEventsUi = value.filter { it is GenericGroupEventUi.GroupEvent }
        // Exactly one takes the singular resource; zero and larger counts take the plural, so
        // three gives "3 " then Events_lowercase.
        val eventCountStr = if (genericGroupEventsUi.size == 1) {
            TextValue(
                TextValue(string = "1 "),
                TextValue(id = R.string.Event_lowercase)
            )
        } else {
            TextValue(
                TextValue(string = "${genericGroupEventsUi.size} "),
                TextValue(
                    id = R.string.Events_lowercase
                )
            )
        }
        collector.emit(eventCountStr)
    }
}
