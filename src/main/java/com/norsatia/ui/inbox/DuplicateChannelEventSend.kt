/*
 * Builds the channel event editor's bundle for duplicating this event as a new unpublished one,
 * and sends it on the model's channel-edit flow.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity

internal class DuplicateChannelEventSend(private val event: EventDomain, private val model: GenericEventViewModel) {

    suspend fun send() {
        // The cast throws ClassCastException if the event is not a Channel, and nothing is sent
        // when the event has no host channel.
        val hostChannel = (event as EventDomain.Channel).hostChannel ?: return
        val newBundle = CreateChannelPromotionEventActivity.newBundleInstance(
            channelId = hostChannel.id,
            type = if (event.isPromotional) CreateChannelPromotionEventActivity.Type.PROMOTION else CreateChannelPromotionEventActivity.Type.EVENT,
            eventToEditId = model.eventId,
            isPublished = false,
            isDuplicate = true,
        )
        model._editChannelEventFlow.send(newBundle)
    }
}
