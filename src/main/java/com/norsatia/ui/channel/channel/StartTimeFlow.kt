/*
 * Maps a flow of channels to their start times of day, wrapping the downstream collector in
 * StartTimeFlowCollector on every collect.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain

import java.time.LocalTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartTimeFlow(private val flow: Flow<EventDomain.Channel>) : Flow<LocalTime> {

    override suspend fun collect(
        collector: FlowCollector<LocalTime>
    ) = flow.collect(StartTimeFlowCollector(collector))
}
