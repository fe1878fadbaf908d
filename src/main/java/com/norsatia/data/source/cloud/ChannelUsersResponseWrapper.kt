/*
 * Holds a channel's member list with a response code and message.
 */
package com.norsatia.data.source.cloud

import com.norsatia.data.model.ChannelMemberData

data class ChannelUsersResponseWrapper(
    val code: Int,
    val message: String,
    val members: List<ChannelMemberData>
)
