/*
 * Opens a group event as an invited guest and answers "going". The test waits first on the title,
 * then on the server's accepted flag, and then on the change-response button. It opens that
 * button's sheet and compares the sheet's texts, in order, with the three expected strings. Every
 * wait allows up to 10 s, because the screen loads and posts in the background.
 */
package com.norsatia.ui.inbox

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.norsatia.ActivitiesFixtures
import com.norsatia.ComposeScreen
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.helpers.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An invited parent opens a group event, answers "going", and the change-response sheet names its choices. */
@RunWith(RobolectricTestRunner::class)
class GenericEventActivityComposeWrapperTest : ComposeScreen() {
    @Test
    fun goingAcceptsTheEvent() {
        val guest = "event-guest@example.com"
        TestBackend.signIn(app, guest)
        val eventId = ActivitiesFixtures.groupEvent(app, "event-host@example.com", guest, "Museum trip")

        // ActivityScenario lets the page be inspected later through onActivity, and use() closes
        // it at the end.
        ActivityScenario.launch<GenericEventActivityComposeWrapper>(NavigationHelper.virtualEventIntent(app, eventId, null, null)).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Museum trip").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(app.getString(R.string.Event_response_going)).performClick()
            compose.waitUntil(10_000) {
                // Polls the server as the guest until the answer is stored, rather than trusting
                // the screen.
                ActivitiesFixtures.rest(app, guest, "GET", "virtual-events/$eventId").getBoolean("isAccepted")
            }
            val change = app.getString(R.string.Button_title_change_response)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(change).fetchSemanticsNodes().isNotEmpty() }
            // Scrolled into view first, since the button may sit below the visible area.
            compose.onNodeWithText(change).performScrollTo().performClick()
            compose.waitForIdle()
            it.onActivity { page ->
                val sheet = page.supportFragmentManager.findFragmentByTag("change-response")!!.requireView()
                // The whole list must match in this order: going, not going, cancel.
                assertEquals(listOf(R.string.Event_response_going, R.string.Event_decision_not_going, R.string.Button_title_cancel)
                    .map(app::getString), ActivitiesFixtures.texts(sheet))
            }
        }
    }
}
