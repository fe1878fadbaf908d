/*
 * Tests the accept flow of a playdate for an invited parent with two children in it. The guest's
 * children are created through the REST fixture. The host then posts a playdate that starts a day
 * ahead and includes all three children, and the activity is opened as the guest using the id
 * bundle. Accept opens a child picker dialog held in a child fragment manager. One row is tapped
 * and the invitation accepted, and the host then reads the playdate back to see which children are
 * marked as accepted.
 */
package com.norsatia.ui.playdates.playdate

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.ui.playdates.pending.VerifyInvitedChildrenToPlaydateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An invited parent opens a playdate and accepts it for one of their two children, picked in the child picker. */
@RunWith(RobolectricTestRunner::class)
class PlaydateInfoActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    /**
     * Creates a child for the parent with [email] and returns the _id of the item in the response.
     */
    private fun child(email: String, name: String) =
        ActivitiesFixtures.rest(app, email, "POST", "children", mapOf("name" to name)).getJSONObject("item").getString("_id")

    @Test
    fun acceptingWithAPickedChildAnswersTheHost() {
        val host = "playdate-host@example.com"
        val guest = "playdate-guest@example.com"
        val guestChild = child(guest, "Mia")
        val otherChild = child(guest, "Noah")
        TestBackend.signIn(app, guest)
        // Seconds since the epoch plus 86,400 puts the start one day from now. The end below is
        // 3600 seconds, one hour, later.
        val start = System.currentTimeMillis() / 1000 + 86_400
        val playdateId = ActivitiesFixtures.rest(app, host, "POST", "playdates", mapOf(
            "startAt" to "$start", "endAt" to "${start + 3600}", "children" to listOf(child(host, "Leo"), guestChild, otherChild),
        )).getString("_id")

        // newInstanceBundle carries the playdate id the activity loads.
        val intent = Intent(app, PlaydateInfoActivity::class.java).putExtras(PlaydateInfoActivity.newInstanceBundle(playdateId))
        val activity = Robolectric.buildActivity(PlaydateInfoActivity::class.java, intent).setup().get()
        TestBackend.settle()
        activity.findViewById<View>(R.id.button_accept).performClick()
        TestBackend.settle()
        // The dialog belongs to a child fragment manager, so the search goes one level below the
        // activity's fragments. single fails if no picker or more than one picker is shown.
        val picker = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<VerifyInvitedChildrenToPlaydateDialogFragment>().single().requireView()
        ActivitiesFixtures.tap(picker.findViewById<RecyclerView>(R.id.rv_invitedChildren).getChildAt(1)) // Noah stays home
        // The picker's own accept button sends the answer; the first accept only opened the
        // picker.
        ActivitiesFixtures.tap(picker.findViewById(R.id.button_accept_invitation))
        TestBackend.settle()

        val parents = ActivitiesFixtures.rest(app, host, "GET", "playdates/$playdateId").getJSONArray("parents")
        // Flattens every parent's children into one list of child objects, so each id is found
        // whichever parent entry holds it.
        val kids = (0 until parents.length()).map { parents.getJSONObject(it).getJSONArray("children") }
            .flatMap { list -> (0 until list.length()).map { list.getJSONObject(it) } }
        // Mia must read accepted and Noah not, in that order. single also fails if a child appears
        // twice among the parents.
        assertEquals(listOf(true, false), listOf(guestChild, otherChild).map { id -> kids.single { it.getString("_id") == id }.getBoolean("isAccepted") })
    }
}
