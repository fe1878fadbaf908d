/*
 * Exposes a stream of event groups as a stream of end times: each collect wraps the downstream
 * collector in an EndTimeCollector and collects upstream through it.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain

import java.time.LocalTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndTimeFlow(
    private val upstream: Flow<EventDomain.Group>
) : Flow<LocalTime> {
    override suspend fun collect(collector: FlowCollector<LocalTime>) {
        upstream.collect(EndTimeCollector(collector))
    }
}
