/*
 * UI model for a channel admin's picture, title and message button visibility.
 */
package com.norsatia.ui.channel.model

import com.norsatia.ui.base.TextValue

data class ChannelAdminInfoUi(
    val adminPictureUrl: String,
    val adminTitle: TextValue,
    val isMessageButtonVisible : Boolean
)
