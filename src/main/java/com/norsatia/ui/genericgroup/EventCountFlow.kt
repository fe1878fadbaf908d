/*
 * Wraps an upstream flow of event lists so that collecting it yields count labels through
 * EventCountCollector.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventCountFlow(private val flow: Flow<List<GenericGroupEventUi>>): Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        flow.collect(EventCountCollector(collector))
    }
}
