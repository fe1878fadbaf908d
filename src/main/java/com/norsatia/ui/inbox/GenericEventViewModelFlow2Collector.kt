/*
 * Turns each event into a TextValue holding its title and forwards it downstream, one emission per
 * upstream event, in order.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow2Collector(
    private val collector: FlowCollector<TextValue>,
) : FlowCollector<EventDomain> {

    override suspend fun emit(value: EventDomain) {
        collector.emit(
            TextValue(
                value.title,
            ),
        )
    }
}
