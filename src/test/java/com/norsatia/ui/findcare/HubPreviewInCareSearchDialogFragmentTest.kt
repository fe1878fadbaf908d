/*
 * Checks that a verified parent who taps a hub marker on the care search map reaches that hub's
 * group screen. The test gives the parent a home beside the seeded hub and marks the stored user
 * as having passed the ID check. It shows the search results fragment for a one-hour window
 * tomorrow and taps the marker tagged with the hub id. It then taps the hub row in the preview
 * dialog and inspects the activity that was started.
 */
package com.norsatia.ui.findcare

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.SupportMapFragment
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.UserIdVerification
import com.norsatia.stubs.host.ShadowSupportMapFragment
import com.norsatia.ui.genericgroup.GenericGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A verified parent taps a suggested hub's marker on the care search map and the hub's screen opens to join it. */
@RunWith(RobolectricTestRunner::class)
class HubPreviewInCareSearchDialogFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun verifiedParentOpensTheHub() {
        TestBackend.livesAt(app, "parent10@example.com", 38.72, -9.14) // by the seed's hub-a10
        val user = TestBackend.storeSession(app, "parent10@example.com")
        user.idVerification = UserIdVerification("2026-01-01T00:00:00.000Z", "success", null, null) // as the server reports a passed ID check
        // The verified user is written both to storage and to the global current user, so either
        // source the screens read sees the passed check.
        StorageHelper(app).savecurrentUserInfo(user)
        Data.currentUser = user

        val activity = Robolectric.buildActivity(SearchCareActivity::class.java).setup().get()
        // Start time in epoch seconds, 86400 s (one day) ahead. The window below ends 3600 s (one
        // hour) later.
        val from = System.currentTimeMillis() / 1000 + 86400
        val results = SearchCareOrPlaydatesResultsFragment.newInstance(from, from + 3600, "UTC", arrayListOf(), 38.72, -9.14, false, true)
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, results).commitNow()
        TestBackend.settle()
        val map = ShadowSupportMapFragment.mapOf(results.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        // Markers carry the hub id as their tag, so the hub is picked by tag rather than by
        // position.
        map.tap(map.markers().single { it.tag == "hub-a10" })
        TestBackend.settle(500)
        val dialog = results.childFragmentManager.fragments.single { it is HubPreviewInCareSearchDialogFragment }
        ActivitiesFixtures.tap(dialog.requireView().findViewById<View>(R.id.container_hub))
        TestBackend.settle(500)

        // The group screen is started for a result. Its group id extra must be the tapped hub's
        // id.
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(GenericGroupActivity::class.java.name, opened.component!!.className)
        assertEquals("hub-a10", opened.getStringExtra("groupId"))
    }
}
