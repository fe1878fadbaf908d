/*
 * Maps a flow of possibly absent channels to their titles through TitleFlowCollector, which may
 * emit fewer items than the source.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlow(private val flow: Flow<EventDomain.Channel?>) : Flow<String> {

    override suspend fun collect(
        collector: FlowCollector<String>
    ) = flow.collect(TitleFlowCollector(collector))
}
