/*
 * Adapts the view model's image removal handler into a callback taking an Int.
 */
package com.norsatia.ui.channel

import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel

internal class ImageRemovedReference(
    private val receiver: CreateChannelPromotionEventViewModel
): (Int) -> Unit by receiver::onImageRemoved
