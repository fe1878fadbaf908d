/*
 * Turns each upstream EventDomain into the list of image URLs that is emitted downstream.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap14Collector<T> (
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream values must be EventDomain, or this cast throws.
        value as EventDomain
        // Non-empty thumbnails are used as is; otherwise a Group falls back to its host group's
        // avatar and a Channel to its partner's avatar, and any other subtype yields a single
        // empty string.
        val emitValue = value.thumbnails.ifEmpty {
            when (value) {
                is EventDomain.Group -> listOfNotNull(value.hostGroup?.avatarUrl.orEmpty())
                is EventDomain.Channel -> listOfNotNull(value.hostChannel?.partner?.avatarUrl.orEmpty())
                else -> null
            } ?: listOf("")
        }
        downstream.emit(emitValue)
    }
}
