/*
 * Checks that an event the signed-in host set up with a guest appears in the events list of
 * MainActivity and disappears once the events chip is tapped. The fixture creates the event before
 * the activity is built, so the first load already includes it. settle follows each action, so the
 * list has been refreshed before its texts are read.
 */
package com.norsatia.ui.playdates

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The schedule tab lists the events the parent is going to; the events chip hides them. */
@RunWith(RobolectricTestRunner::class)
class EventsCalendarFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun scheduleShowsAcceptedEvent() {
        val host = "schedule-host@example.com"
        TestBackend.signIn(app, host)
        ActivitiesFixtures.groupEvent(app, host, "schedule-guest@example.com", "Concert")

        // The fragmentId extra names the screen MainActivity opens on, here the events fragment.
        val intent = Intent(app, MainActivity::class.java).putExtra("fragmentId", R.id.eventsFragment)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestBackend.settle()
        val shown = ActivitiesFixtures.texts(activity.findViewById(R.id.rv_events))
        // A failed check prints the whole list of shown texts, which shows what was listed
        // instead.
        assertTrue(shown.toString(), shown.contains("Concert"))
        activity.findViewById<View>(R.id.chip_events).performClick()
        TestBackend.settle()
        // The same list is read again after the chip tap, because the filter changes its contents
        // and not the view.
        assertFalse(ActivitiesFixtures.texts(activity.findViewById(R.id.rv_events)).contains("Concert"))
    }
}
