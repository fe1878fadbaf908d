/*
 * Sends an event's owner on the model's owner-navigation flow as a pair of an isChannel flag and
 * the owner's id.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain

internal class EventOwnerClickSend(private val event: EventDomain, private val model: GenericEventViewModel) {

    suspend fun send() {
        // Other event kinds, or a group or channel event without a host, send nothing.
        val (isChannel, ownerId) = when (event) {
            is EventDomain.Group -> false to (event.hostGroup ?: return).id
            is EventDomain.Channel -> true to (event.hostChannel ?: return).id
            else -> return
        }
        model._navigateToEventOwnerGroupFlow.send(isChannel to ownerId)
    }
}
