/*
 * Opens CareRequestDetailsActivity for a private care request between two befriended Parent
 * fixtures. Which side the screen shows is chosen by replacing Data.currentUser with storeSession
 * before each launch. The first test checks that the sender sees a cancel button and the receiver
 * sees Decline and Accept. It also checks that accepting shows the karma alert, raises the
 * helper's karma on the server and marks the request approved. The second test recreates the
 * screen after the request has loaded and checks where the new map's camera points.
 */
package com.norsatia.ui.findcare

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.Parent
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import com.norsatia.stubs.host.ShadowSupportMapFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A friend opens a private care request sent to them, sees what it asks and accepts it. */
@RunWith(RobolectricTestRunner::class)
class CareRequestDetailsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before every test; unlike other test classes here, no connect call follows.
     */
    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun receiverAcceptsTheRequest() {
        val parent = Parent(app, "parent11@example.com")
        val helper = Parent(app, "helper11@example.com")
        // Friendship is set up before askCare, which sends the request to that helper.
        parent.befriend(helper)
        // Two children are attached to one request; the returned id is then opened by both users.
        val requestId = parent.askCare(helper, parent.addChild("Noa"), parent.addChild("Eli"))
        // Viewing as the sender, the secondary button reads "Cancel request"; that activity is
        // left open while the helper's one is built.
        Data.currentUser = TestBackend.storeSession(app, parent.email)
        assertEquals("Cancel request", open(requestId).findViewById<TextView>(R.id.button_secondary).text.toString())
        // Switching the global user before the second open() makes the same request render from
        // the receiver's side.
        Data.currentUser = TestBackend.storeSession(app, helper.email)

        val activity = open(requestId)
        val texts = ActivitiesFixtures.texts(activity.window.decorView) // the request as the map-ready screen shows it
        assertTrue(texts.toString(), "Caredate request title incoming: Test Parent" in texts && texts.any { it.startsWith("Noa") })
        assertEquals("Decline", activity.findViewById<TextView>(R.id.button_secondary).text.toString())
        val accept = activity.findViewById<TextView>(R.id.button_primary)
        assertEquals("Accept", accept.text.toString())
        // The tap is followed by settle, so the accept call and the alert it raises complete
        // before the dialog is read.
        ActivitiesFixtures.tap(accept)
        TestBackend.settle()

        // getLatestDialog returns the most recently shown dialog; the cast throws if it is not an
        // AlertDialog.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog // an hour for two children: 2 karma, as the server credits
        assertEquals("You earned 2 Karma for helping Test Parent.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A delta of 0.0 demands exactly 2.0, read from the helper's own profile on the server
        // rather than from the alert text.
        assertEquals(2.0, runBlocking { (TestBackend.userRepo(app, helper.email).getMe() as ResultWrap.Success).data!!.user!!.karma }, 0.0)
        // Read with the parent's retrofit, the sender's view of the request must show approved
        // set.
        val request = runBlocking { NetworkModule.careRequestsNewApi(parent.retrofit).getCareRequest(requestId) as ResultWrap.Success }
        assertTrue(request.data!!.approved)
    }

    @Test
    fun mapReadyAfterTheRequestCentersOnTheHome() {
        val parent = Parent(app, "parent13@example.com")
        val helper = Parent(app, "helper13@example.com")
        parent.befriend(helper)
        val requestId = parent.askCare(helper, parent.addChild("Mia"))
        Data.currentUser = TestBackend.storeSession(app, helper.email)
        // setup() runs the activity to resumed, and settle lets the request load before the
        // recreate.
        val screen = Robolectric.buildActivity(CareRequestDetailsActivity::class.java, intent(requestId)).setup().also { TestBackend.settle() }

        screen.recreate() // turned: the new map gets ready with the request already loaded
        TestBackend.settle()
        // The fragment is looked up in the recreated activity, so the camera checked belongs to
        // the new map.
        val map = ShadowSupportMapFragment.mapOf(screen.get().supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        assertEquals(LatLng(39.78, -89.65), map.googleMap.cameraPosition.target) // the parent's home
    }

    /**
     * The group flag is always false here: both tests open private requests.
     */
    private fun intent(requestId: String) = Intent(app, CareRequestDetailsActivity::class.java)
        .putExtra(CareRequestDetailsActivity.KEY_CARE_REQUEST_ID, requestId)
        .putExtra(CareRequestDetailsActivity.KEY_IS_GROUP_REQUEST, false)

    /**
     * Each call builds a new activity; earlier ones are not destroyed, so the screen opened as the
     * parent stays alive.
     */
    private fun open(requestId: String): CareRequestDetailsActivity =
        Robolectric.buildActivity(CareRequestDetailsActivity::class.java, intent(requestId)).setup().get().also { TestBackend.settle() }
}
