/*
 * Holds a channel's messages with a response code and message.
 */
package com.norsatia.data.source.cloud

import com.norsatia.data.model.ChannelMessageData

data class ChannelsMessagesResponseWrapper(
    val code: Int,
    val message: String,
    val messages: List<ChannelMessageData>
)
