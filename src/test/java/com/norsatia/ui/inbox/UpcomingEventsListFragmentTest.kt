/*
 * Checks the inbox's list of unanswered group events. The host creates an event with the guest
 * invited. The main screen is built and settled, and its first upcoming row must show the event's
 * title. Tapping that row's accept button must leave the event accepted when the guest reads it
 * from the server.
 */
package com.norsatia.ui.inbox

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The inbox lists the group events the parent has not answered, and accepting one answers the host. */
@RunWith(RobolectricTestRunner::class)
class UpcomingEventsListFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun acceptingAnInvitationTellsTheServer() {
        val guest = "upcoming-guest@example.com"
        TestBackend.signIn(app, guest)
        // Made after sign-in and before the screen is built, so it is the first and only upcoming
        // row.
        val eventId = ActivitiesFixtures.groupEvent(app, "upcoming-host@example.com", guest, "Picnic")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.settle()
        val list = activity.findViewById<RecyclerView>(R.id.upcoming_events_recycler)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Picnic", row.findViewById<TextView>(R.id.tvTitle).text.toString())

        row.findViewById<android.view.View>(R.id.button_accept).performClick()
        TestBackend.settle()
        // Read over REST as the guest, whose acceptance this flag reflects.
        assertTrue(ActivitiesFixtures.rest(app, guest, "GET", "virtual-events/$eventId").getBoolean("isAccepted"))
    }
}
