/*
 * Immutable UI model for changing an event response, with going flag, optional host details and
 * karma-hours label.
 */
package com.norsatia.ui.inbox

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class ChangeResponseRequest(
    val eventId: String,
    val isGoing: Boolean,
    val userHostId: String?,
    val userHostName: String?,
    val userHostAvatarUrl: String?,
    val karmaHoursLabel: TextValue
) : Model.Ui
