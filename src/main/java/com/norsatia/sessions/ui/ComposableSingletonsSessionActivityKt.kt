/*
 * Keeps one shared no-argument composable whose only content is SessionsNavigation.
 */
package com.norsatia.sessions.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsSessionActivityKt {
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable { SessionsNavigation() }
}
