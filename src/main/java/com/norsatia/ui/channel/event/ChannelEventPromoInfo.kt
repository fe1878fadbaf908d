/*
 * Immutable display data for an event promo: channel identity, event time, subscribe button state,
 * and optional event details.
 */
package com.norsatia.ui.channel.event

import com.norsatia.ui.base.TextValue

data class ChannelEventPromoInfo(
    val channelLogoUrl: String?,
    val datetime: TextValue,
    val channelTitle: TextValue,
    val isSubscribeToChannelButtonActive: Boolean,
    val subscribeButtenText: TextValue,
    val description: TextValue?,
    val eventCategory: TextValue?,
    val eventRecurrence: TextValue?
)
