/*
 * Picks an avatar URL according to the event's subtype and emits it.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain

import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow5Collector(
    private val collector: FlowCollector<String>,
) : FlowCollector<EventDomain> {

    override suspend fun emit(value: EventDomain) {
        // A missing partner, group or channel gives null, which orEmpty turns into an empty
        // string.
        val avatarUrl = when (value) {
            is EventDomain.Carefully -> value.partner?.avatarUrl
            is EventDomain.Group -> value.hostGroup?.avatarUrl
            is EventDomain.Channel -> value.hostChannel?.partner?.avatarUrl
        }.orEmpty()

        collector.emit(avatarUrl)
    }
}
