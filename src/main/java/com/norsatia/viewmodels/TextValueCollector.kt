/*
 * Wraps each incoming string in a TextValue and passes it on to the downstream collector.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

class TextValueCollector(private val collector: FlowCollector<TextValue>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(TextValue(value))
    }
}
