/*
 * Holds the help block's composable content lambdas, each pointing at its definition, so that one
 * lambda can embed the other through this object.
 */
package com.norsatia.sessions.ui.onboard.provider.classes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint")
object ComposableSingletonsHaveQuestionsOrHelpKt {
    internal var `lambda-1`: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsHaveQuestionsOrHelpKt1.`lambda-1`

    internal var `lambda-2`: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsHaveQuestionsOrHelpKt2.`lambda-2`
}
