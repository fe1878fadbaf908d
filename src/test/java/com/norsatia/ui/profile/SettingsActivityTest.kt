/*
 * Tests SettingsActivity's actions. openSettings stores a session and builds the screen, click
 * taps a view and settles, and confirm presses the positive button of the latest AlertDialog.
 * Logout and deletion must both clear the stored token and start the launcher activity, and
 * deletion must also remove the account on the server. The share, rate, session and links rows are
 * checked by the intents they record.
 */
package com.norsatia.ui.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.helpers.StorageHelper
import com.norsatia.sessions.ui.SessionActivity
import com.norsatia.ui.signing.AuthorizationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen's logout, account deletion, links, sharing and rating; its entry to the partner sessions area. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    private fun openSettings(email: String): Activity {
        // The session is stored and made current before the activity starts, so the screen acts
        // for this user.
        Data.currentUser = TestBackend.storeSession(app, email)
        return Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        TestBackend.settle(500)
    }

    /**
     * Always takes the most recent dialog, so it must follow the click that raised it.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle()
    }

    @Test
    fun confirmedLogoutForgetsTheSessionAndStartsOver() {
        val activity = openSettings("p11-logout@example.com")
        click(activity, R.id.container_logout)
        confirm()
        // A null token shows that logout removed the stored session.
        assertNull(StorageHelper(app).getStringFromPreferences("CR_AUTHORIZATION_TOKEN"))
        // The next start is compared with the package's launcher component, so the app starts over
        // from its entry screen.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component,
            shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun confirmedDeletionRemovesTheAccountFromTheServer() {
        val activity = openSettings("p11-delete@example.com")
        // Kept to compare with the id a fresh sign-in gets.
        val id = Data.currentUser._id
        click(activity, R.id.cv_deleteAccount)
        confirm()
        // the next start resumes the stored session: the server refuses it (403), and the app signs out and starts over
        Robolectric.buildActivity(AuthorizationActivity::class.java).setup()
        TestBackend.settle()
        assertNull(StorageHelper(app).getStringFromPreferences("CR_AUTHORIZATION_TOKEN"))
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component,
            shadowOf(app).nextStartedActivity.component)
        // signing in again with the same e-mail makes a new account
        val again = runBlocking { (TestBackend.userRepo(app, "p11-delete@example.com").getMe() as ResultWrap.Success).data!!.user!! }
        // A different _id shows the old account was removed and not restored.
        assertNotEquals(id, again._id)
    }

    @Test
    fun shareRateAndLinksOpenTheirTargets() {
        val activity = openSettings("p11-links@example.com")
        click(activity, R.id.container_shareApp)
        // The share is a chooser, so the text sits in EXTRA_TEXT of the wrapped intent.
        val share = shadowOf(activity).nextStartedActivity
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://app.example/install"))

        click(activity, R.id.container_rateOnGooglePlay)
        // Rating opens the store through a market URI for this package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)

        click(activity, R.id.btnTestOpenSession)
        assertEquals(SessionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        click(activity, R.id.container_links)
        // the first link is the code of conduct
        val links = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 0 with a null view and id 0 selects the first entry of the links list.
        links.listView.performItemClick(null, 0, 0)
        assertEquals(CodeOfConductActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
