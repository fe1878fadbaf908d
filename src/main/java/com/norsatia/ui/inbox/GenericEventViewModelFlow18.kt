/*
 * Wraps a nullable ListData flow as a flow of attendant UI lists, handing each upstream value to a
 * Flow18Collector built with the view model.
 */
package com.norsatia.ui.inbox

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow18(
    private val flow: Flow<ListData<*>?>,
    private val model: GenericEventViewModel,
) : Flow<List<EventAttendantUserUi>> {

    override suspend fun collect(collector: FlowCollector<List<EventAttendantUserUi>>) {
        flow.collect(GenericEventViewModelFlow18Collector(collector, model))
    }
}
