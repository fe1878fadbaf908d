/*
 * Display-ready data for one channel row, with texts held as TextValue.
 */
package com.norsatia.models.channel

import com.norsatia.ui.base.TextValue

data class ChannelItemUi(
    val id: String,
    val picture: String,
    val title: TextValue,
    val lastMessage: TextValue,
    val lastMessageDate: TextValue,
)
