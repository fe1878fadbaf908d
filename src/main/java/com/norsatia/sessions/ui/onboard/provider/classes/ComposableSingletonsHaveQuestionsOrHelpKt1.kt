/*
 * Content lambda that stacks the FAQ entry above the chat-with-support entry.
 */
package com.norsatia.sessions.ui.onboard.provider.classes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * FAQ and chat-with-support entries separated by a divider
 */
@Suppress("ktlint")
internal object ComposableSingletonsHaveQuestionsOrHelpKt1 {
    /**
     * The divider is 2 dp thick, uses the light gray color resource and starts 50 dp in from the
     * left edge.
     */
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        ReadFaqSection()
        Divider(
            color = colorResource(com.norsatia.R.color.light_gray),
            thickness = 2.dp,
            startIndent = 50.dp,
        )

        ChatWithSupportSection()
    }
}
