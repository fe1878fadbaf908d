/*
 * Wraps each incoming string unchanged in a TextValue and forwards it downstream, one emission per
 * upstream value, in order.
 */
package com.norsatia.ui.inbox

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow4Collector(
    private val collector: FlowCollector<TextValue>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(
            TextValue(
                value,
            ),
        )
    }
}
