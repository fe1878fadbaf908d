/*
 * UI model for an event attendant, with nested children and menu-button visibility flag.
 */
package com.norsatia.ui.inbox

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class EventAttendantUserUi(
    val id: String,
    val avatarUrl: String,
    val name: TextValue,
    val description: TextValue,
    val isButtonMenuVisible: Boolean,
    val children: List<EventAttendantChildUi>
) : Model.Ui
