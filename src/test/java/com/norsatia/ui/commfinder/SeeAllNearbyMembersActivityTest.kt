package com.norsatia.ui.commfinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C16: parents nearby, and asking one of them to connect. */
@RunWith(RobolectricTestRunner::class)
class SeeAllNearbyMembersActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    private fun livesAt(email: String, latitude: Double, longitude: Double) = runBlocking {
        val address = JsonObject().apply {
            addProperty("address", "Market Street"); addProperty("latitude", latitude); addProperty("longitude", longitude)
        }
        NetworkModule.userApiNew(TestBackend.signedIn(app, email)).sendUserInfo(JsonObject().apply { add("address", address) })
    }

    @Test
    fun unverifiedParentSeesParentsNearbyButMustVerifyBeforeConnecting() {
        livesAt("c16jack@example.com", 40.7130, -74.0060)
        livesAt("c16ivy@example.com", 40.7128, -74.0061)
        Data.currentUser = TestBackend.storeSession(app, "c16ivy@example.com")

        val activity = Robolectric.buildActivity(SeeAllNearbyMembersActivity::class.java).setup().get()
        TestBackend.settle()
        val unverified = activity.findViewById<RecyclerView>(R.id.rvUnverifiedParentsNearby)
        assertEquals(1, unverified.adapter!!.itemCount)
        unverified.measure(0, 0); unverified.layout(0, 0, 1000, 1000)
        unverified.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_primary).performClick()
        TestBackend.settle(1000)

        val jack = TestBackend.userRepo(app, "c16jack@example.com")
        val jackId = runBlocking { (jack.getMe() as ResultWrap.Success).data!!.user!!._id }
        val requests = runBlocking { NetworkModule.friendsApiNew(TestBackend.signedIn(app, "c16jack@example.com")).getFriendRequests(jackId) }
        assertEquals(0, (requests as ResultWrap.Success).data!!.size)
    }
}
