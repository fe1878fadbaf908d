package com.norsatia.ui.playdates.playdate

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A6: an invited parent opens a playdate and accepts it for their only child. */
@RunWith(RobolectricTestRunner::class)
class PlaydateInfoActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    private fun child(email: String, name: String) =
        ActivitiesFixtures.rest(app, email, "POST", "children", mapOf("name" to name)).getJSONObject("item").getString("_id")

    @Test
    fun acceptingWithTheOnlyChildAnswersTheHost() {
        val host = "playdate-host@example.com"
        val guest = "playdate-guest@example.com"
        val guestChild = child(guest, "Mia")
        TestBackend.signIn(app, guest)
        val start = System.currentTimeMillis() / 1000 + 86_400
        val playdateId = ActivitiesFixtures.rest(app, host, "POST", "playdates", mapOf(
            "startAt" to "$start", "endAt" to "${start + 3600}", "children" to listOf(child(host, "Leo"), guestChild),
        )).getString("_id")

        val intent = Intent(app, PlaydateInfoActivity::class.java).putExtras(PlaydateInfoActivity.newInstanceBundle(playdateId))
        val activity = Robolectric.buildActivity(PlaydateInfoActivity::class.java, intent).setup().get()
        TestBackend.settle()
        activity.findViewById<View>(R.id.button_accept).performClick()
        TestBackend.settle()

        val parents = ActivitiesFixtures.rest(app, host, "GET", "playdates/$playdateId").getJSONArray("parents")
        val kids = (0 until parents.length()).map { parents.getJSONObject(it).getJSONArray("children") }
            .flatMap { list -> (0 until list.length()).map { list.getJSONObject(it) } }
        assertTrue(kids.single { it.getString("_id") == guestChild }.getBoolean("isAccepted"))
    }
}
