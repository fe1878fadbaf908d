package com.norsatia.ui.virnaai

import androidx.compose.runtime.MutableState

internal class ToggleTosCheckbox(
    private val tosCheckboxState: MutableState<Boolean>
) : (Boolean) -> Unit {

    // The passed checked value is ignored; the stored state is flipped instead.
    override fun invoke(check: Boolean) {
        // Each call inverts the stored value, so two calls in one event cancel out.
        tosCheckboxState.value = !tosCheckboxState.value
    }
}
