/*
 * Makes a two-member group through fixtures and opens the transfer screen as its host, with a
 * bundle for either the group or one of its events. It then taps the only other member and
 * confirms the dialog. Each test checks that the screen set RESULT_OK. It then reads the group or
 * the event back over REST as the new host and compares its owner with that member's id.
 */
package com.norsatia.ui.transfer

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The host hands the group, or one of its events, over to a member. */
@RunWith(RobolectricTestRunner::class)
class TransferHostActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    /** Opens the screen as the old host, picks the only other member and confirms; returns the screen. */
    private fun transfer(extras: Bundle): Activity {
        // The old host signs in before the screen is built, because that account opens the screen.
        TestBackend.signIn(app, "oldhost@example.com")
        val intent = Intent(app, TransferHostActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(TransferHostActivity::class.java, intent).setup().get()
        TestBackend.settle(1500)
        val members = activity.findViewById<RecyclerView>(R.id.rv_users)
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the !! fails
        // if the members have not loaded.
        ActivitiesFixtures.tap(members.findViewHolderForAdapterPosition(0)!!.itemView) // the only other member
        TestBackend.settle(500)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle()
        return activity
    }

    @Test
    fun chosenMemberBecomesTheGroupsHost() {
        val groupId = ActivitiesFixtures.group(app, "oldhost@example.com", "newhost@example.com")
        // A bundle with only the group id targets the group's host.
        val activity = transfer(TransferHostActivity.newBundleInstance(groupId))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Read as the new host, the group's ownerId must now be that member's id.
        val group = ActivitiesFixtures.rest(app, "newhost@example.com", "GET", "groups/$groupId")
        assertEquals(ActivitiesFixtures.idOf(app, "newhost@example.com"), group.getString("ownerId"))
    }

    @Test
    fun chosenMemberBecomesTheEventsHost() {
        val groupId = ActivitiesFixtures.group(app, "oldhost@example.com", "newhost@example.com")
        // Seconds since the epoch plus 86 400, which is one day ahead; the end is 3 600 seconds
        // (one hour) later. If now were 1 000 000 seconds, startAt would be 1 086 400 and endAt 1
        // 090 000.
        val start = System.currentTimeMillis() / 1000 + 86_400
        // The old host creates the event, so it starts with the old host as createdBy.
        val eventId = ActivitiesFixtures.rest(app, "oldhost@example.com", "POST", "groups/$groupId/virtual-events",
            mapOf("title" to "Picnic", "startAt" to "$start", "endAt" to "${start + 3600}")).getString("_id")
        // Passing the event id as well targets the event rather than the group.
        val activity = transfer(TransferHostActivity.newBundleInstance(groupId, eventId))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val event = ActivitiesFixtures.rest(app, "newhost@example.com", "GET", "virtual-events/$eventId")
        // The event's createdBy._id must now be the new host's id.
        assertEquals(ActivitiesFixtures.idOf(app, "newhost@example.com"), event.getJSONObject("createdBy").getString("_id"))
    }
}
