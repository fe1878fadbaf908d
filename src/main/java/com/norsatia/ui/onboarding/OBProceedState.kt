/*
 * Describes the Continue button: whether it is shown, whether it is enabled, and its click
 * callback.
 */
package com.norsatia.ui.onboarding

data class OBProceedState(
    val isAccessible: Boolean,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
)
