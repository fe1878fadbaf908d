/*
 * Builds the channel event editor's bundle for editing this published event, and sends it on the
 * model's channel-edit flow.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity

internal class EditChannelEventSend(private val event: EventDomain, private val model: GenericEventViewModel) {

    suspend fun send() {
        // The cast throws ClassCastException for a non-Channel event, and a missing host channel
        // sends nothing.
        val hostChannel = (event as EventDomain.Channel).hostChannel ?: return
        // Promotional events use PROMOTION mode and others use EVENT mode, with isPublished true
        // and isDuplicate false, unlike the duplicate path.
        val newBundle = CreateChannelPromotionEventActivity.newBundleInstance(
            channelId = hostChannel.id,
            type = if (event.isPromotional) CreateChannelPromotionEventActivity.Type.PROMOTION else CreateChannelPromotionEventActivity.Type.EVENT,
            eventToEditId = model.eventId,
            isPublished = true,
            isDuplicate = false,
        )
        model._editChannelEventFlow.send(newBundle)
    }
}
