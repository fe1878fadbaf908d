/*
 * Places two users a few metres apart and opens the nearby-members screen as one of them. It
 * clicks connect on the single unverified parent listed. The test then asks the backend for the
 * other user's friend requests and expects none, because an unverified parent must verify before
 * connecting.
 */
package com.norsatia.ui.commfinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Parents nearby, and asking one of them to connect. */
@RunWith(RobolectricTestRunner::class)
class SeeAllNearbyMembersActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun unverifiedParentSeesParentsNearbyButMustVerifyBeforeConnecting() {
        // The two points differ by 0.0002 degrees of latitude, about 22 metres, and 0.0001 of
        // longitude, so each user is near the other.
        TestBackend.livesAt(app, "c16jack@example.com", 40.7130, -74.0060)
        TestBackend.livesAt(app, "c16ivy@example.com", 40.7128, -74.0061)

        val activity = TestBackend.launch<SeeAllNearbyMembersActivity>(app, "c16ivy@example.com")
        TestBackend.settle()
        val unverified = activity.findViewById<RecyclerView>(R.id.rvUnverifiedParentsNearby)
        assertEquals(1, unverified.adapter!!.itemCount)
        // Robolectric does not lay the list out by itself, so measure and layout create the row
        // needed by findViewHolderForAdapterPosition.
        unverified.measure(0, 0); unverified.layout(0, 0, 1000, 1000)
        unverified.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_primary).performClick()
        TestBackend.settle(1000)

        val jack = TestBackend.userRepo(app, "c16jack@example.com")
        // Jack's id comes from his own getMe call, since friend requests are listed per user id.
        val jackId = runBlocking { (jack.getMe() as ResultWrap.Success).data!!.user!!._id }
        val requests = runBlocking { NetworkModule.friendsApiNew(TestBackend.signedIn(app, "c16jack@example.com")).getFriendRequests(jackId) }
        // Zero requests shows the connect click sent nothing.
        assertEquals(0, (requests as ResultWrap.Success).data!!.size)
    }
}
