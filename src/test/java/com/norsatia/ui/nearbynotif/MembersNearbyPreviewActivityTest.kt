/*
 * Checks the nearby members preview in two ways: paging of the members list as it is shown to its
 * end, and adding the members section only once after the activity is recreated. The first test
 * registers one parent at a location and waits past a second. It then registers fifteen neighbours
 * close by, so all fifteen count as having joined later.
 */
package com.norsatia.ui.nearbynotif

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A parent sees all the members who joined nearby after them, past the first page. */
@RunWith(RobolectricTestRunner::class)
class MembersNearbyPreviewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun everyParentWhoJoinedNearbyLaterIsListed() {
        TestBackend.livesAt(app, "c17kim@example.com", 41.8781, -87.6298)
        Thread.sleep(1100) // joining times are compared to the second
        (1..15).forEach { TestBackend.livesAt(app, "c17n$it@example.com", 41.8790, -87.6300) }

        val activity = TestBackend.launch<MembersNearbyPreviewActivity>(app, "c17kim@example.com")
        TestBackend.settle(1000)
        val members = activity.findViewById<RecyclerView>(R.id.rv_membersNearby)
        // Each of the three rounds lays the list out to its end and then waits. The first round
        // loads 13 rows. The second adds the remaining 2 to reach 15. The third finds nothing more
        // and stays at 15.
        val loaded = (1..3).map {
            members.measure(0, 0); members.layout(0, 0, 1000, 1000) // the list shown to its end
            TestBackend.settle(1000)
            members.adapter!!.itemCount
        }
        assertEquals(listOf(13, 15, 15), loaded) // 3 first, then 10 more a page
    }

    @Test
    fun membersSectionIsShownOnceAfterTheScreenTurns() {
        Data.currentUser = TestBackend.storeSession(app, "c17turn@example.com")
        val screen = Robolectric.buildActivity(MembersNearbyPreviewActivity::class.java).setup()
        TestBackend.settle(1000)
        screen.recreate() // the phone turns
        TestBackend.settle(1000)
        // After recreate the container must hold exactly one child; a second child would mean the
        // restored section was added again.
        assertEquals(1, screen.get().findViewById<ViewGroup>(R.id.container).childCount)
    }
}
