package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity

internal class DuplicateGroupEventSend(private val event: EventDomain, private val model: GenericEventViewModel) {

    suspend fun send() {
        // The cast throws for anything other than a Group event. A group without a host returns
        // early, sending nothing.
        val hostGroup = (event as EventDomain.Group).hostGroup ?: return
        val newBundle = CreateUpdateGroupEventActivity.newBundle(
            groupId = hostGroup.id,
            eventId = model.eventId,
            isPublished = false,
            isDuplicate = true,
        )
        // isDuplicate with isPublished false opens the group editor prefilled from this event, to
        // create a new one.
        model._editGroupEventFlow.send(newBundle)
    }
}
