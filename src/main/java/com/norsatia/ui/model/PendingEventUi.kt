/*
 * Immutable Model.Ui data with the display-ready fields of one pending event: text as TextValue
 * and visibility flags already computed.
 */
package com.norsatia.ui.model

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class PendingEventUi(
    val id: String,
    val picture: String,
    val isBadgeVisible: Boolean,
    val badgeIconId: Int?,
    val dateAndTime: TextValue,
    val hostedBy: TextValue,
    val title: TextValue,
    val eventDescription: TextValue,
    val isActionButtonVisible: Boolean,
    val isNotGoingVisible: Boolean
) : Model.Ui
