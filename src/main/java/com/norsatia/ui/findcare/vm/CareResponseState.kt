/*
 * Bundles an optional hint, result text and secondary button state with the primary button's
 * visibility.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue

data class CareResponseState(
    val responseHintText: TextValue?,
    val isPrimaryButtonVisible: Boolean,
    val secondaryButtonState: ButtonState?,
    val resultText: TextValue?
)
