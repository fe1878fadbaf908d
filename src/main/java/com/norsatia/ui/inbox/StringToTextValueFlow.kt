/*
 * Wraps each upstream string unchanged in a TextValue and emits it one to one, so plain string
 * flows can feed consumers expecting TextValue.
 */
package com.norsatia.ui.inbox

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringToTextValueFlow(private val upstream: Flow<String>) : Flow<TextValue> {

    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                collector.emit(TextValue(value))
            }
        })
    }

}
