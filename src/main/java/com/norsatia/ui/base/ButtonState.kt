/*
 * Describes a button's text, optional drawable id, visibility and enabled state.
 */
package com.norsatia.ui.base

data class ButtonState(
    val text: TextValue,
    val drawableId: Int? = null,
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
)
