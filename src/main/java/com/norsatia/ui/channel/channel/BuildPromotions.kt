/*
 * Turns each channel into a promotion card for the channel board, sharing one label as the channel
 * title and one thumbnail as the channel picture, with header text hidden.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.channel.model.ChannelBoardPostUi

internal fun buildPromotions(channels: List<EventDomain.Channel>, labelText: String, canDelThumbnail: String) =
    channels.map {
        ChannelBoardPostUi.Promotion(
            promotionId = it.id,
            pictureUrl = it.thumbnails.getOrNull(0) ?: canDelThumbnail,
            channelPictureUrl = canDelThumbnail,
            channelTitle = TextValue(labelText),
            title = TextValue(it.title),
            description = TextValue(it.description),
            isHeaderTextVisible = false,
        )
    }
