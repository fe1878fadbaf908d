/*
 * Opens the code of conduct the way the end of onboarding does, with a stored session and the
 * isFromOnboarding extra, and checks that the lets-go button starts MainActivity. The check reads
 * the next intent that Robolectric recorded, so no real navigation runs. The !! fails the test if
 * that intent names no component.
 */
package com.norsatia.ui.profile

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf

/** The code of conduct leads on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class CodeOfConductActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun letsGoOpensTheMainScreen() {
        TestBackend.storeSession(app, "p14@example.com")
        // as NavigationHelper.moveToCodeOfConduct opens it at the end of onboarding
        val intent = Intent(app, CodeOfConductActivity::class.java).putExtra("isFromOnboarding", true)
        val activity = Robolectric.buildActivity(CodeOfConductActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.lets_go_btn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
