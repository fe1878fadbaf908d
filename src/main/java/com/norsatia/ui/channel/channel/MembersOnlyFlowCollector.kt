/*
 * Reduces each channel to its isForMembersOnly flag and forwards it downstream.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.FlowCollector

class MembersOnlyFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<EventDomain.Channel?> {

    override suspend fun emit(value: EventDomain.Channel?) {
        // A null channel emits true, so absence counts as members only.
        collector.emit(value?.isForMembersOnly ?: true)
    }
}
