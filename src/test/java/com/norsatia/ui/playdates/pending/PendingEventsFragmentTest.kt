/*
 * Drives the pending-requests list on its own. One parent befriends another and asks them to care
 * for a new child. The session then switches to the helper, so the fragment loads the helper's
 * incoming requests. The fragment is placed with commitNow, so its view exists before settle runs.
 * The list is checked with the incoming chip on, off and on again. The decline button on the first
 * row must then remove the request from the helper's inbox as the server reports it.
 */
package com.norsatia.ui.playdates.pending

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.Parent
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import com.norsatia.ui.playdates.playdate.PlaydateInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pending tab lists an incoming care request, and declining it there takes it off the friend's inbox. */
@RunWith(RobolectricTestRunner::class)
class PendingEventsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun incomingCareRequestIsListedAndDeclined() {
        val parent = Parent(app, "parent12@example.com")
        val helper = Parent(app, "helper12@example.com")
        parent.befriend(helper)
        parent.askCare(helper, parent.addChild("Eli"))
        // The switch comes after the request is made and before the fragment is created, so the
        // fragment loads as the helper and not as the asking parent.
        Data.currentUser = TestBackend.storeSession(app, helper.email)

        // The tab in a plain screen of the app (the playdate screen opened without a playdate leaves its container empty)
        val activity = Robolectric.buildActivity(PlaydateInfoActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PendingEventsFragment()).commitNow()
        TestBackend.settle()

        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Exactly one row: the single request asked of the helper.
        assertEquals(1, list.adapter!!.itemCount)
        activity.findViewById<View>(R.id.chip_incoming).performClick() // the incoming filter is on: a tap turns it off
        TestBackend.settle(1000)
        assertEquals(0, list.adapter!!.itemCount)
        // Turning the filter back on brings the row back, which the decline below needs when it
        // reads getChildAt(0).
        activity.findViewById<View>(R.id.chip_incoming).performClick()
        TestBackend.settle(1000)
        ActivitiesFixtures.tap(list.getChildAt(0).findViewById<View>(R.id.button_decline))
        TestBackend.settle()

        // The inbox is read straight from the server through the helper's own Retrofit client, not
        // from the screen. An empty item list shows that the decline reached the server. The cast
        // and !! fail the test on an error result or missing data.
        val inbox = runBlocking { (NetworkModule.careRequestsNewApi(helper.retrofit).getIncomingCareRequests() as ResultWrap.Success).data!! }
        assertEquals(0, inbox.item.size)
    }
}
