package com.norsatia.ui.findcare

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.Parent
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A11: a friend opens a private care request sent to them, sees what it asks and accepts it. */
@RunWith(RobolectricTestRunner::class)
class CareRequestDetailsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun receiverAcceptsTheRequest() {
        val parent = Parent(app, "parent11@example.com")
        val helper = Parent(app, "helper11@example.com")
        parent.befriend(helper)
        val requestId = parent.askCare(helper, parent.addChild("Noa"))
        Data.currentUser = TestBackend.storeSession(app, helper.email)

        val intent = Intent(app, CareRequestDetailsActivity::class.java)
            .putExtra(CareRequestDetailsActivity.KEY_CARE_REQUEST_ID, requestId)
            .putExtra(CareRequestDetailsActivity.KEY_IS_GROUP_REQUEST, false)
        val activity = Robolectric.buildActivity(CareRequestDetailsActivity::class.java, intent).setup().get()
        TestBackend.settle()
        val texts = ActivitiesFixtures.texts(activity.window.decorView) // the request as the map-ready screen shows it
        assertTrue(texts.toString(), "Caredate request title incoming: Test Parent" in texts && texts.any { it.startsWith("Noa") })
        ActivitiesFixtures.tap(activity.findViewById<View>(R.id.button_primary))
        TestBackend.settle()

        val request = runBlocking { NetworkModule.careRequestsNewApi(parent.retrofit).getCareRequest(requestId) as ResultWrap.Success }
        assertTrue(request.data!!.approved)
    }
}
