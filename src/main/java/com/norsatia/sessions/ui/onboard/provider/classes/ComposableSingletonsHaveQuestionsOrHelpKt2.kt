/*
 * Content lambda for the questions-or-help block: a header, then a full-width section that wraps
 * the FAQ and support entries.
 */
package com.norsatia.sessions.ui.onboard.provider.classes

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norsatia.sessions.ui.create.Section

/**
 * Have questions header followed by a section holding the help entries
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("ktlint")
internal object ComposableSingletonsHaveQuestionsOrHelpKt2 {
    /**
     * The section has no inner padding but gets 16 dp above and below. It takes its content from
     * the holder object's lambda-1 rather than from the sibling object, so reassigning that holder
     * field changes what is shown here.
     */
    val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        // Have Questions Section
        HaveQuestionSection()
        Section(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 16.dp,
                ),
            paddingValues = PaddingValues(0.dp),
            content = ComposableSingletonsHaveQuestionsOrHelpKt.`lambda-1`,
        )
    }
}
