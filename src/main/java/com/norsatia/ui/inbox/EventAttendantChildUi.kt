/*
 * UI model for one child shown under an event attendant.
 */
package com.norsatia.ui.inbox

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class EventAttendantChildUi(
    val id: String,
    val avatarUrl: String,
    val name: TextValue
) : Model.Ui
