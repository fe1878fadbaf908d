/*
 * Joins an event's categories and suggested ages into one comma-separated text and forwards it,
 * emitting nothing when the result is blank.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelCategoriesCollector<T>(private val collector: FlowCollector<TextValue>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as EventDomain
        // Null parts are dropped before joining, so a single present part appears without any
        // separator.
        val tags = listOfNotNull(result.categories, result.suggestedAges)
            .joinToString(", ")
            .takeIf { it.isNotBlank() }
            ?.let { TextValue(it) }
        if (tags != null) {
            collector.emit(tags)
        }
    }
}
