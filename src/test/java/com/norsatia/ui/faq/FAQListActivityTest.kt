/*
 * Opens the FAQ screen, clicks a question by its text through the compose rule from the shared
 * base class, and expects the answer as one plain node. The answer's two lines are joined by a
 * newline.
 */
package com.norsatia.ui.faq

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norsatia.ComposeScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A question opens to its answer, shown without the markup it is stored with. */
@RunWith(RobolectricTestRunner::class)
class FAQListActivityTest : ComposeScreen() {
    @Test
    fun questionOpensToItsPlainAnswer() {
        Robolectric.buildActivity(FAQListActivity::class.java).setup()
        compose.onNodeWithText("What is karma?").performClick()
        compose.onNodeWithText(
            "Karma counts the hours of care you give.\nYou earn karma when you look after other children and spend it when others look after yours."
        ).assertExists()
    }
}
