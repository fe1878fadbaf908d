/*
 * Adapts a String flow to a TextValue flow, subscribing upstream on each collect and wrapping
 * values through GenericEventViewModelFlow4Collector.
 */
package com.norsatia.ui.inbox

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow4(
    private val flow: Flow<String>,
) : Flow<TextValue> {

    override suspend fun collect(collector: FlowCollector<TextValue>) {
        flow.collect(GenericEventViewModelFlow4Collector(collector))
    }
}
