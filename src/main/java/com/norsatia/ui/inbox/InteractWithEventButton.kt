/*
 * Draws one primary button whose text, enabled flag and optional icon all come from the current
 * ButtonState, and whose click goes to the given callback; the extension builds and invokes it in
 * one step.
 */
package com.norsatia.ui.inbox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.ui.base.ButtonState

private class InteractWithEventButton(
    private val interactWithEventButtonState: State<ButtonState>,
    private val onInteractWithEventClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        CarefullyButtonPrimary(
            text = interactWithEventButtonState.value.text.getString(),
            enabled = interactWithEventButtonState.value.isEnabled,
            icon = interactWithEventButtonState.value.drawableId?.let {
                ImageVector.vectorResource(
                    id = it,
                )
            },
            onClick = onInteractWithEventClick,
        )
    }
}

@Composable
internal fun AnimatedVisibilityScope.genericEventInteractButton(
    buttonState: State<ButtonState>,
    onInteractWithEventClick: () -> Unit,
) = InteractWithEventButton(buttonState, onInteractWithEventClick)(this)
