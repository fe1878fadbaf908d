package com.norsatia.ui.virnaai

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.TestBackend
import com.norsatia.data.Data
import com.norsatia.ui.inbox.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** P16: the AI assistant opens its chat only after the user agrees to its terms, which the assistant's server records. */
@RunWith(RobolectricTestRunner::class)
class VirnaAiAssistantDescriptionActivityComposeWrapperTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun agreedTermsAreRecordedAndTheChatOpens() {
        Data.currentUser = TestBackend.storeSession(app, "p16@example.com")
        val activity = Robolectric.buildActivity(VirnaAiAssistantDescriptionActivityComposeWrapper::class.java).setup().get()
        compose.onNodeWithText("Chat with Virna").assertIsNotEnabled()
        // the box beside the terms line
        val terms = hasText("I have read and agree to Terms & Conditions")
        compose.onNode(hasClickAction() and !hasText("", substring = true) and hasAnySibling(terms)).performScrollTo().performClick()
        compose.onNodeWithText("Chat with Virna").assertIsEnabled().performScrollTo().performClick()
        TestBackend.settle()
        assertEquals(ChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(activity.virnaAiRepository.hasConsented())
    }
}
