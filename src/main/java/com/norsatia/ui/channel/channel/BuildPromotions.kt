package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.channel.model.ChannelBoardPostUi

/**
 * Maps each channel to a promotion card; a channel without thumbnails falls back to the shared
 * default image, which is also always used as the icon.
 */
private fun buildPromotions(channels: List<EventDomain.Channel>, labelText: String, canDelThumbnail: String) =
    channels.map {
        ChannelBoardPostUi.Promotion(
            id = it.id,
            thumbnail = it.thumbnails.getOrNull(0) ?: canDelThumbnail,
            channelIcon = canDelThumbnail,
            label = TextValue(labelText),
            title = TextValue(it.title),
            description = TextValue(it.description),
            isDelegate = false,
        )
    }
