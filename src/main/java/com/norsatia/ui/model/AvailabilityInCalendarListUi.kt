/*
 * Ui model that carries a title and a description as TextValue.
 */
package com.norsatia.ui.model

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class AvailabilityInCalendarListUi(
    val title: TextValue,
    val description: TextValue,
) : Model.Ui
