/*
 * Describes the two variants an event preview can take for display. Both share the picture, badge,
 * date, title and creator fields and differ only in their last field.
 */
package com.norsatia.ui.model

import com.norsatia.core.Model
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue

sealed interface EventPreviewUi : Model.Ui {
    /**
     * Each variant returns its id here, so callers can key previews without checking which variant
     * they hold.
     */
    fun eventId(): String

    data class LocationBased(
        val id: String,
        val pictureUrl: String,
        val isBadgeVisible: Boolean,
        val badgeDrawableId: Int?,
        val dateAndTime: TextValue,
        val metadata: TextValue?,
        val title: TextValue,
        val creatorOrSponsor: TextValue,
        val creatorOrSponsorTextColor: Int,
        val location: TextValue?,
    ) : EventPreviewUi {
        override fun eventId() = id
    }

    /**
     * Has the same fields as LocationBased, but ends with an optional button state in place of a
     * location.
     */
    data class Online(
        val id: String,
        val pictureUrl: String,
        val isBadgeVisible: Boolean,
        val badgeDrawableId: Int?,
        val dateAndTime: TextValue,
        val metadata: TextValue?,
        val title: TextValue,
        val creatorOrSponsor: TextValue,
        val creatorOrSponsorTextColor: Int,
        val button: ButtonState?,
    ) : EventPreviewUi {
        override fun eventId() = id
    }
}
