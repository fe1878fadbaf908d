/*
 * UI model for one availability day: its label, description and active flag.
 */
package com.norsatia.ui.profile

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class AvailabilityDayUi(
    val day: TextValue,
    val description: TextValue,
    val isActive: Boolean,
) : Model.Ui
