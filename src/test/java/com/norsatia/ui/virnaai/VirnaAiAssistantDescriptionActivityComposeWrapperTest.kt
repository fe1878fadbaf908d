/*
 * Launches the assistant's description screen signed in, ticks the terms box and presses Chat with
 * Virna. It then checks that the chat opened, the screen is finishing and the repository reports
 * consent. The chat button must stay disabled until the box is ticked.
 */
package com.norsatia.ui.virnaai

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.norsatia.ComposeScreen
import com.norsatia.TestBackend
import com.norsatia.ui.inbox.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AI assistant opens its chat only after the user agrees to its terms, which the assistant's server records. */
@RunWith(RobolectricTestRunner::class)
class VirnaAiAssistantDescriptionActivityComposeWrapperTest : ComposeScreen() {
    @Test
    fun agreedTermsAreRecordedAndTheChatOpens() {
        val activity = TestBackend.launch<VirnaAiAssistantDescriptionActivityComposeWrapper>(app, "p16@example.com")
        compose.onNodeWithText("Chat with Virna").assertIsNotEnabled()
        // the box beside the terms line
        val terms = hasText("I have read and agree to Terms & Conditions")
        // hasText with an empty substring matches every node that holds text, so its negation
        // keeps only nodes with no text. Together with the sibling match, that leaves the
        // clickable box beside the terms line. performScrollTo brings the box on screen before the
        // click.
        compose.onNode(hasClickAction() and !hasText("", substring = true) and hasAnySibling(terms)).performScrollTo().performClick()
        // The same button must now be enabled, and scrolling first makes sure the click reaches
        // it.
        compose.onNodeWithText("Chat with Virna").assertIsEnabled().performScrollTo().performClick()
        TestBackend.settle()
        assertEquals(ChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The screen's own repository must now report the consent.
        assertTrue(activity.virnaAiRepository.hasConsented())
    }
}
