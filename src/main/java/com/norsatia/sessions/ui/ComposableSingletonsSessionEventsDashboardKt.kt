/*
 * Keeps five shared composable lambdas: two plain item bodies and one indexed item body for lazy
 * lists, plus a spacer and an icon for use outside item scope.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import com.norsatia.R

object ComposableSingletonsSessionEventsDashboardKt {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        @Composable { Events() }

    /**
     * Adds 96 dp of blank space in both directions as a list item.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
        @Composable { Spacer(modifier = Modifier.size(96.dp)) }

    internal val `lambda-3`: @Composable () -> Unit = @Composable { Spacer(modifier = Modifier.width(10.dp)) }

    /**
     * Ignores the index it receives, so every item fills the lazy parent's full width.
     */
    internal val `lambda-4`: @Composable LazyItemScope.(Int) -> Unit =
        @Composable { SessionEventItem(Modifier.fillParentMaxWidth()) }

    internal val `lambda-5`: @Composable () -> Unit =
        @Composable { Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_light), contentDescription = "") }
}
