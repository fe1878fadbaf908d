package com.norsatia.ui.findcare

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.UserIdVerification
import com.norsatia.ui.genericgroup.GenericGroupActivity
import com.norsatia.ui.playdates.playdate.PlaydateInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A10: a verified parent taps a suggested hub from the care search and the hub's screen opens to join it. */
@RunWith(RobolectricTestRunner::class)
class HubPreviewInCareSearchDialogFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun verifiedParentOpensTheHub() {
        val user = TestBackend.storeSession(app, "parent10@example.com")
        user.idVerification = UserIdVerification("2026-01-01T00:00:00.000Z", "success", null, null) // as the server reports a passed ID check
        StorageHelper(app).savecurrentUserInfo(user)

        val activity = Robolectric.buildActivity(PlaydateInfoActivity::class.java).setup().get()
        HubPreviewInCareSearchDialogFragment.newInstance("hub10", "Park Hub", "https://example.com/hub.png", 3)
            .show(activity.supportFragmentManager, "hub")
        TestBackend.settle(500)
        val dialog = activity.supportFragmentManager.findFragmentByTag("hub") as HubPreviewInCareSearchDialogFragment
        ActivitiesFixtures.tap(dialog.requireView().findViewById<View>(R.id.container_hub))
        TestBackend.settle(500)

        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(GenericGroupActivity::class.java.name, opened.component!!.className)
        assertEquals("hub10", opened.getStringExtra("groupId"))
    }
}
