/*
 * Keeps one shared composable that receives tab positions and emits nothing.
 */
package com.norsatia.sessions.ui

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

object ComposableSingletonsSegmentedSelectorKt {
    internal val `lambda-1`: @Composable (List<TabPosition>) -> Unit =
        @Composable {  }
}
