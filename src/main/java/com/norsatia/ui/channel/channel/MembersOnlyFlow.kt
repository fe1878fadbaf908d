/*
 * Maps a flow of possibly absent channels to a members-only flag, delegating each element to
 * MembersOnlyFlowCollector on every collect.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MembersOnlyFlow(private val flow: Flow<EventDomain.Channel?>) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) = flow.collect(MembersOnlyFlowCollector(collector))
}
