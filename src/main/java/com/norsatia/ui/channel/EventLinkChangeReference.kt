/*
 * Adapts the view model's event link change handler into a one-string callback.
 */
package com.norsatia.ui.channel

import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel

internal class EventLinkChangeReference(
    private val receiver: CreateChannelPromotionEventViewModel
): (String) -> Unit by receiver::onEventLinkChange
