/*
 * Toggles both community finder checkboxes as one user and waits for the changes to reach the
 * server. It then opens the settings screen again as the same user and checks that it shows the
 * saved values. The enable box starts checked for a new account, so one click turns it off, while
 * the notify box goes from off to on.
 */
package com.norsatia.ui.commfinder

import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community finder settings are saved on the server and shown again when the screen reopens. */
@RunWith(RobolectricTestRunner::class)
class CommunityFinderSettingsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun settingsAreSavedAndShownOnReopening() {
        val settings = TestBackend.launch<CommunityFinderSettingsActivity>(app, "c15@example.com")
        settings.findViewById<CheckBox>(R.id.cb_enableCommunityFinder).performClick() // on for a new account
        settings.findViewById<CheckBox>(R.id.cb_notifyCommunityFinder).performClick()
        TestBackend.settle(1000)

        // A fresh launch reads the settings back, so the expected values can only come from what
        // was saved.
        val reopened = TestBackend.launch<CommunityFinderSettingsActivity>(app, "c15@example.com")
        assertEquals(false, reopened.findViewById<CheckBox>(R.id.cb_enableCommunityFinder).isChecked)
        assertEquals(true, reopened.findViewById<CheckBox>(R.id.cb_notifyCommunityFinder).isChecked)
    }
}
