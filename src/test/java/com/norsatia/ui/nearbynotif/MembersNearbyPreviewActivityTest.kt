package com.norsatia.ui.nearbynotif

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C17: a parent sees the members who joined nearby after them. */
@RunWith(RobolectricTestRunner::class)
class MembersNearbyPreviewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    private fun livesAt(email: String, latitude: Double, longitude: Double) = runBlocking {
        val address = JsonObject().apply {
            addProperty("address", "Lake Street"); addProperty("latitude", latitude); addProperty("longitude", longitude)
        }
        NetworkModule.userApiNew(TestBackend.signedIn(app, email)).sendUserInfo(JsonObject().apply { add("address", address) })
    }

    @Test
    fun parentWhoJoinedNearbyLaterIsListed() {
        livesAt("c17kim@example.com", 41.8781, -87.6298)
        Thread.sleep(1100) // joining times are compared to the second
        livesAt("c17leo@example.com", 41.8790, -87.6300)
        Data.currentUser = TestBackend.storeSession(app, "c17kim@example.com")

        val activity = Robolectric.buildActivity(MembersNearbyPreviewActivity::class.java).setup().get()
        TestBackend.settle()
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_membersNearby).adapter!!.itemCount)
    }
}
