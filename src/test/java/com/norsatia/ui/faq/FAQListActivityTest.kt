package com.norsatia.ui.faq

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norsatia.TestBackend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S18: a question opens to its answer, shown without the markup it is stored with. */
@RunWith(RobolectricTestRunner::class)
class FAQListActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun questionOpensToItsPlainAnswer() {
        TestBackend.startFirebase()
        Robolectric.buildActivity(FAQListActivity::class.java).setup()
        compose.onNodeWithText("What is karma?").performClick()
        compose.onNodeWithText(
            "Karma counts the hours of care you give.\nYou earn karma when you look after other children and spend it when others look after yours."
        ).assertExists()
    }
}
