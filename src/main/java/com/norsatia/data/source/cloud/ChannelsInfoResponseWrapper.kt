/*
 * Holds one channel's details with a response code and message.
 */
package com.norsatia.data.source.cloud

import com.norsatia.data.model.ChannelInfoData

data class ChannelsInfoResponseWrapper(
    val code: Int,
    val message: String,
    val channel: ChannelInfoData.Data
)
