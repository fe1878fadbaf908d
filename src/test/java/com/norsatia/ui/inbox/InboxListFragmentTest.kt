/*
 * Checks that the main screen's inbox list shows a thread started by another parent. The writer
 * posts a private message to the reader over REST before the main screen is built. After settling,
 * the list must hold exactly one row, showing that message's text as its last message.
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen opens on the inbox, which lists the signed-in parent's message threads. */
@RunWith(RobolectricTestRunner::class)
class InboxListFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun threadFromAnotherParentIsListed() {
        val reader = TestBackend.signIn(app, "inbox-reader@example.com")
        // Posted before the screen exists, so the first load already includes the thread.
        ActivitiesFixtures.rest(app, "inbox-writer@example.com", "POST", "users/${reader.get_id()}/messages", mapOf("text" to "Swim on Friday?"))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.settle()

        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals(1, list.adapter!!.itemCount)
        // The view holder exists only once the list is laid out, which the settle above allows.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Swim on Friday?", row.findViewById<TextView>(R.id.last_message).text.toString())
    }
}
