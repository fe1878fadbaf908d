/*
 * Models each kind of entry a channel board can show as one closed set of immutable variants, so a
 * `when` over ChannelBoardPostUi must handle every case. The two event variants share their common
 * fields through BaseEvent, so code can read them without knowing which variant it holds.
 */
package com.norsatia.ui.channel.model

import android.text.SpannableString
import com.norsatia.ui.base.TextValue

/**
 * Being sealed, only the variants declared inside can implement it.
 */
sealed interface ChannelBoardPostUi {
    data class Timestamp(
        val value: SpannableString,
    ) : ChannelBoardPostUi

    data class Text(
        val value: TextValue,
    ) : ChannelBoardPostUi

    data class Picture(
        val pictureUrl: String,
    ) : ChannelBoardPostUi

    /**
     * Unlike Event, description here is nullable and may be absent.
     */
    data class Promotion(
        val promotionId: String,
        val pictureUrl: String,
        val channelPictureUrl: String,
        val channelTitle: TextValue,
        val title: TextValue,
        val description: TextValue?,
        val isHeaderTextVisible: Boolean,
    ) : ChannelBoardPostUi

    /**
     * Subclasses override every open property with their own constructor parameters, so reads
     * through BaseEvent return the subclass values; datetime may be null.
     */
    sealed class BaseEvent(
        open val eventId: String,
        open val pictureUrl: String,
        open val datetime: TextValue?,
        open val hostedByDescription: TextValue,
        open val title: TextValue,
    ) : ChannelBoardPostUi

    data class Event(
        override val eventId: String,
        override val pictureUrl: String,
        override val datetime: TextValue?,
        override val hostedByDescription: TextValue,
        override val title: TextValue,
        val description: TextValue,
        val isHeaderTextVisible: Boolean,
    ) : BaseEvent(eventId, pictureUrl, datetime, hostedByDescription, title)

    /**
     * Carries no description, but adds the isPromo and isEditVisible flags.
     */
    data class EventPromotionSmall(
        override val eventId: String,
        override val pictureUrl: String,
        override val datetime: TextValue?,
        override val hostedByDescription: TextValue,
        override val title: TextValue,
        val isPromo: Boolean,
        val isEditVisible: Boolean,
    ) : BaseEvent(eventId, pictureUrl, datetime, hostedByDescription, title)
}
