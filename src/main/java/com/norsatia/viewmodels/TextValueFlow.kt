/*
 * Adapts a String flow into a TextValue flow, wrapping each value as it is collected.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TextValueFlow(private val flow: Flow<String>) : Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        flow.collect(TextValueCollector(collector))
    }
}
