package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity

internal class EditGroupEventSend(private val event: EventDomain, private val model: GenericEventViewModel) {

    suspend fun send() {
        // The cast throws for non-Group events. A group without a host returns early, sending
        // nothing.
        val hostGroup = (event as EventDomain.Group).hostGroup ?: return
        // isPublished true makes the editor update this event rather than create a new one.
        val newBundle = CreateUpdateGroupEventActivity.newBundle(
            groupId = hostGroup.id,
            eventId = model.eventId,
            isPublished = true,
        )
        model._editGroupEventFlow.send(newBundle)
    }
}
