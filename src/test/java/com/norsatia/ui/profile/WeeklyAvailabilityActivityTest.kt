/*
 * Signs in from a stored session, opens the availability screen, ticks the first day card and
 * presses Done. It then reads the user back from the backend to check the saved week.
 * Data.currentUser and Data.authToken are both filled before the activity is built, so the screen
 * starts with a user and a token already in memory. The week is checked through a separate
 * repository for the same e-mail, not through the screen.
 */
package com.norsatia.ui.profile

import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.helpers.StorageHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The weekly availability the user sets is saved to their account. */
@RunWith(RobolectricTestRunner::class)
class WeeklyAvailabilityActivityTest {
    /**
     * The Robolectric application, typed as App; the session and repository calls below are also
     * made with it as their context.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun dayMadeAvailableIsSaved() {
        Data.currentUser = TestBackend.storeSession(app, "p8@example.com")
        // the signed-in token as the sign-in keeps it in memory (AuthorizationActivity.assignTokenAndCurrentUser)
        Data.authToken = StorageHelper(app).getStringFromPreferences("CR_AUTHORIZATION_TOKEN")
        val intent = WeeklyAvailabilityActivity.newIntent(app, null, false)
        // setup() takes the activity through create, start and resume, so its layout and menu
        // exist before the clicks below.
        val activity = Robolectric.buildActivity(WeeklyAvailabilityActivity::class.java, intent).setup().get()
        // the first card edits the second day of the list
        activity.findViewById<ViewGroup>(R.id.availability_setup_layout).getChildAt(0)
            .findViewById<View>(R.id.availability_cb).performClick()
        // Fires the Done menu item through the activity's options-menu handling, as a tap on it
        // would.
        shadowOf(activity).clickMenuItem(R.id.button_done)
        TestBackend.settle()

        // Reads the stored user fresh from the backend; the cast fails with ClassCastException if
        // getMe returns anything but ResultWrap.Success, and each !! fails on a missing part.
        val week = runBlocking { (TestBackend.userRepo(app, "p8@example.com").getMe() as ResultWrap.Success).data!!.user!!.availability }
        assertEquals(7, week.size)
        // The day the card edits now starts at noon on the epoch date; startsWith lets any seconds
        // fraction or zone suffix pass.
        assertTrue(week[1].from.startsWith("1970-01-01T12:00:00"))
        // The following day was not touched and keeps the midnight epoch value, which shows that
        // only the clicked day changed.
        assertEquals("1970-01-01T00:00:00Z", week[2].from)
    }
}
