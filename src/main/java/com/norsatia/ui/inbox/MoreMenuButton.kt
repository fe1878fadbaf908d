/*
 * Shows a blank-style icon button with the rounded more-vert icon that calls onMenuClick; the
 * extension builds and invokes it.
 */
package com.norsatia.ui.inbox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norsatia.compose.CarefullyIconButtonBlank

private class MoreMenuButton(
    private val onMenuClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        CarefullyIconButtonBlank(
            modifier = Modifier.padding(
                all = 16.dp,
            ),
            icon = Icons.Rounded.MoreVert,
            onClick = onMenuClick,
        )
    }
}

@Composable
internal fun AnimatedVisibilityScope.genericEventMenuContent(onMenuClick: () -> Unit) =
    MoreMenuButton(onMenuClick)(this)
