/*
 * Opens GenericEventActivityComposeWrapper through NavigationHelper for events set up on
 * TestBackend with REST calls. The first test answers "going", waits until the server reports the
 * event accepted, then opens the change-response sheet and checks its three labels in order. The
 * second creates a group and event by REST, has a parent without an address join and accept, and
 * views the page as the host. Both wait with compose.waitUntil for up to 10,000 ms before acting
 * on nodes.
 */
package com.norsatia.ui.inbox

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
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
        // The guest signs in before the page opens, so the page is shown to the invited parent.
        TestBackend.signIn(app, guest)
        val eventId = ActivitiesFixtures.groupEvent(app, "event-host@example.com", guest, "Museum trip")

        ActivityScenario.launch<GenericEventActivityComposeWrapper>(NavigationHelper.virtualEventIntent(app, eventId, null, null)).use {
            // Polls until the title node exists, as the event loads asynchronously.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Museum trip").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(app.getString(R.string.Event_response_going)).performClick()
            // Polls the server, not the UI, so the sheet is opened only after the acceptance is
            // stored.
            compose.waitUntil(10_000) {
                ActivitiesFixtures.rest(app, guest, "GET", "virtual-events/$eventId").getBoolean("isAccepted")
            }
            val change = app.getString(R.string.Button_title_change_response)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(change).fetchSemanticsNodes().isNotEmpty() }
            // Scrolled into view first, since the button may lie below the visible part of the
            // page.
            compose.onNodeWithText(change).performScrollTo().performClick()
            compose.waitForIdle()
            // onActivity runs on the activity's thread, where the sheet's fragment is fetched by
            // its "change-response" tag.
            it.onActivity { page ->
                val sheet = page.supportFragmentManager.findFragmentByTag("change-response")!!.requireView()
                // The labels must match in this exact order, with nothing else in the sheet.
                assertEquals(listOf(R.string.Event_response_going, R.string.Event_decision_not_going, R.string.Button_title_cancel)
                    .map(app::getString), ActivitiesFixtures.texts(sheet))
            }
        }
    }

    @Test
    fun goingParentWithoutAnAddressIsListed() {
        val host = "event-host2@example.com"
        // nanoTime makes the code differ on every run, so the join below finds only this group.
        val code = "G" + System.nanoTime()
        val groupId = ActivitiesFixtures.rest(app, host, "POST", "groups", mapOf("title" to "Zoo parents", "code" to code)).getJSONObject("group").getString("_id")
        // a parent who has given no address yet joins and is going
        val guest = "event-guest2@example.com"
        ActivitiesFixtures.rest(app, guest, "POST", "groups/join", mapOf("code" to code))
        val start = System.currentTimeMillis() / 1000 + 86_400
        val eventId = ActivitiesFixtures.rest(app, host, "POST", "groups/$groupId/virtual-events",
            mapOf("title" to "Zoo trip", "startAt" to "$start", "endAt" to "${start + 3600}")).getString("_id")
        // The guest accepts through a GET before the host signs in.
        ActivitiesFixtures.rest(app, guest, "GET", "virtual-events/$eventId/accept")
        // Signing in as the host last means the page is viewed by the host.
        TestBackend.signIn(app, host)

        ActivityScenario.launch<GenericEventActivityComposeWrapper>(NavigationHelper.virtualEventIntent(app, eventId, null, null)).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Zoo trip").fetchSemanticsNodes().isNotEmpty() }
            // the page's list (the photo strip scrolls too) shows the parent, at an unknown distance
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Unknown"))
        }
    }
}
