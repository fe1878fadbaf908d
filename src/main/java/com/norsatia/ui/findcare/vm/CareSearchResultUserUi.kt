/*
 * Display model for one care search result user, typed as Model.Ui, carrying name, picture,
 * distance, request status, button state and availability.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.core.Model
import com.norsatia.data.model.Availability
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue

data class CareSearchResultUserUi(
    val userId: String,
    val name: TextValue,
    val pictureUrl: String,
    val distance: TextValue,
    val requestedStatus: TextValue,
    val primaryButtonState: ButtonState,
    val backgroundColor: Int,
    // Expand role UI elements
    val availability: List<Availability>,
    val isExpanded: Boolean
) : Model.Ui
