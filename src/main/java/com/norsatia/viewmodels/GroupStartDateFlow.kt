/*
 * Turns a flow of nullable groups into a flow of their start dates. Each collect call collects the
 * upstream anew through a fresh GroupStartDateCollector.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupStartDateFlow(
    private val upstream: Flow<EventDomain.Group?>,
) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        upstream.collect(GroupStartDateCollector(collector))
    }
}
