/*
 * Shows the event response choice as a row with a primary going button followed by a secondary
 * not-going button, each calling its own callback; the extension wraps the two callbacks in the
 * class and invokes it at once.
 */
package com.norsatia.ui.inbox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyButtonSecondary

private class GoingButtons(
    private val onGoingClick: () -> Unit,
    private val onNotGoingClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 8 dp end padding on this button is the only gap between the two buttons, since
            // the row uses start arrangement with no spacing.
            CarefullyButtonPrimary(
                text = stringResource(R.string.Event_response_going),
                onClick = onGoingClick,
                modifier = Modifier.padding(
                    end = 8.dp,
                ),
            )
            CarefullyButtonSecondary(
                text = stringResource(R.string.Event_decision_not_going),
                onClick = onNotGoingClick,
            )
        }
    }
}

@Composable
internal fun AnimatedVisibilityScope.genericEventGoingButtons(
    onGoingClick: () -> Unit,
    onNotGoingClick: () -> Unit,
) = GoingButtons(onGoingClick, onNotGoingClick)(this)
