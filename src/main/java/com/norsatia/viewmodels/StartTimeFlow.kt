/*
 * Exposes a stream of event groups as a stream of start times: each collect wraps the downstream
 * collector in a StartTimeCollector and collects upstream through it.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain

import java.time.LocalTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartTimeFlow(
    private val upstream: Flow<EventDomain.Group>
) : Flow<LocalTime> {
    override suspend fun collect(collector: FlowCollector<LocalTime>) {
        upstream.collect(StartTimeCollector(collector))
    }
}
