/*
 * Drives a group's page and the screens it opens, creating groups and events on TestBackend
 * through REST or the groups API. Tests act either with performClick on views or by calling view
 * models directly. Confirmation dialogs are answered by confirm(), which presses the positive
 * button of the latest dialog. Outcomes are read back through groupSeenBy or the events API, using
 * the session of the account concerned.
 */
package com.norsatia.ui.genericgroup

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.TestBackend.settle
import com.norsatia.core.ResultWrap
import com.norsatia.di.NetworkModule
import com.norsatia.models.group.CreateGroupRequest
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity
import com.norsatia.models.hubs.JoinGroupRequest
import com.norsatia.ui.network.groups.EditGroupActivity
import com.norsatia.viewmodels.EditGroupProfileViewModel
import androidx.lifecycle.ViewModelProvider
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A group's page and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class GenericGroupActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    /**
     * A new API on a fresh signed-in session for that e-mail each call, so reads reflect that
     * user's membership.
     */
    private fun groups(email: String) = NetworkModule.groupsApi(TestBackend.signedIn(app, email))

    /** A group as the create-group form makes it; its code is the host's e-mail name. */
    private fun createGroup(hostEmail: String, title: String): String = runBlocking {
        (groups(hostEmail).createGroup(CreateGroupRequest(title, hostEmail.substringBefore("@"), "", "Parents who meet weekly"))
            as ResultWrap.Success).data!!.group!!._id
    }

    /**
     * Launches as the given user and then settles, so the group has loaded before the caller looks
     * at views.
     */
    private fun open(groupId: String, email: String): GenericGroupActivity {
        return TestBackend.launch<GenericGroupActivity>(app, email, GenericGroupActivity.newGroupInstance(app, groupId)).also { settle() }
    }

    @Test
    fun openShowsTheGroup() {
        val groupId = createGroup("g6host@example.com", "Tuesday Walkers")
        val activity = open(groupId, "g6reader@example.com")
        assertEquals("Tuesday Walkers", activity.findViewById<TextView>(R.id.tv_groupTitle).text.toString())
        // The reader never joined, so the join button must be visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnJoin).visibility)
    }

    @Test
    fun parentJoinsAndLeaves() {
        val groupId = createGroup("g7host@example.com", "Wednesday Swimmers")
        val activity = open(groupId, "g7joiner@example.com")
        activity.findViewById<View>(R.id.btnJoin).performClick()
        settle(1000)
        // Joining asks for confirmation; without confirm() the membership check would fail.
        confirm()
        settle()
        assertTrue(groupSeenBy("g7joiner@example.com", groupId).isMember)
        // After joining, the join button is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnJoin).visibility)

        activity.findViewById<View>(R.id.button_menu).performClick()
        settle(1000)
        // The menu is a DialogFragment found by its "context-menu" tag; the cast throws if the tag
        // is missing.
        val menu = activity.supportFragmentManager.findFragmentByTag("context-menu") as DialogFragment
        val items = ArrayList<View>()
        menu.requireDialog().window!!.decorView.findViewsWithText(items, "Leave", View.FIND_VIEWS_WITH_TEXT)
        // first() throws if no view in the menu shows that text.
        items.first().performClick()
        settle(1000)
        confirm()
        settle()
        assertFalse(groupSeenBy("g7joiner@example.com", groupId).isMember)
        // Leaving also closes the group page.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hostRenamesKicksAndDeletes() {
        val groupId = createGroup("g8host@example.com", "Saturday Bakers")
        // storeSession returns the stored user, whose _id is what the editor's minus button takes.
        val memberId = TestBackend.storeSession(app, "g8member@example.com")._id
        // The join code is the host address's local part, as createGroup sets it.
        runBlocking { groups("g8member@example.com").join(JoinGroupRequest("g8host")) as ResultWrap.Success }
        // an onboarded parent has a home address (far from the other tests' parents)
        TestBackend.livesAt(app, "g8member@example.com", 64.1466, -21.9426) as ResultWrap.Success
        val editor = TestBackend.launch<EditGroupActivity>(app, "g8host@example.com", EditGroupActivity.newInstance(app, groupId))
        settle()
        val viewModel = ViewModelProvider(editor)[EditGroupProfileViewModel::class.java]
        // Called on the view model directly; only the server membership shows the result.
        viewModel.onButtonMinusClick(memberId)
        settle()
        assertFalse(groupSeenBy("g8member@example.com", groupId).isMember)

        editor.findViewById<EditText>(R.id.et_groupName).setText("Sunday Bakers")
        // The new name is submitted by the back press, and the server title confirms it.
        editor.onBackPressed()
        settle()
        assertEquals("Sunday Bakers", groupSeenBy("g8host@example.com", groupId).title)

        viewModel.deleteGroup()
        settle(1000)
        confirm()
        settle()
        // After deletion the host's own read of the group must no longer be a Success.
        assertTrue(runBlocking { groups("g8host@example.com").getGroup(groupId) } !is ResultWrap.Success)
    }

    @Test
    fun hostPublishesAGroupEvent() {
        val groupId = createGroup("g9host@example.com", "Friday Painters")
        // A null event id opens the form to create a new, unpublished event.
        val intent = CreateUpdateGroupEventActivity.newInstance(app, groupId, null, isPublished = false)
        val activity = TestBackend.launch<CreateUpdateGroupEventActivity>(app, "g9host@example.com", intent)
        settle(1500)
        // The fields are set through the view model, not the form's widgets: a date three days
        // ahead, from 10:00 to 11:30.
        with(activity.viewModel) {
            onTitleChange("Finger painting")
            onDescriptionChange("Bring old shirts")
            onDateStartSelected(LocalDate.now().plusDays(3))
            onTimeStartSelected(LocalTime.of(10, 0))
            onTimeEndSelected(LocalTime.of(11, 30))
            onEventTypeChange(false)
            onEventLinkChange("https://meet.example/painters")
        }
        activity.findViewById<View>(R.id.button_primary).performClick()
        settle(1000)
        confirm()
        settle()
        // single() requires that exactly one event was published to the group.
        val events = runBlocking { (NetworkModule.eventsNewApi(TestBackend.signedIn(app, "g9host@example.com")).getEvents(groupId) as ResultWrap.Success).data!!.events }
        assertEquals("Finger painting", events.single().title)
    }

    @Test
    fun duplicateSavedAsDraftLeavesTheOriginalEventAsItWas() {
        val groupId = createGroup("g10host@example.com", "Monday Cooks")
        // Epoch seconds one day ahead, and the end an hour after the start.
        val start = System.currentTimeMillis() / 1000 + 86_400
        val eventId = ActivitiesFixtures.rest(app, "g10host@example.com", "POST", "groups/$groupId/virtual-events",
            mapOf("title" to "Pancakes", "startAt" to "$start", "endAt" to "${start + 3600}")).getString("_id")
        // The same event id with isDuplicate set, so the form opens as a copy of that event.
        val bundle = CreateUpdateGroupEventActivity.newBundle(groupId, eventId, isPublished = false, isDuplicate = true)
        val copy = TestBackend.launch<CreateUpdateGroupEventActivity>(app, "g10host@example.com",
            Intent(app, CreateUpdateGroupEventActivity::class.java).putExtras(bundle))
        settle(1500)
        copy.viewModel.onTitleChange("Waffles")
        // The secondary button saves the copy; the test then reopens the original.
        copy.findViewById<View>(R.id.button_secondary).performClick()
        settle(1000)
        // the original, opened to edit, still shows its own title
        val intent = CreateUpdateGroupEventActivity.newInstance(app, groupId, eventId, isPublished = true)
        val editor = TestBackend.launch<CreateUpdateGroupEventActivity>(app, "g10host@example.com", intent)
        settle(1500)
        // The original's title field still reads "Pancakes", not the copy's "Waffles".
        assertEquals("Pancakes", editor.findViewById<EditText>(R.id.et_eventTitle).text.toString())
    }

    private fun groupSeenBy(email: String, groupId: String) =
        runBlocking { (groups(email).getGroup(groupId) as ResultWrap.Success).data!! }

    /**
     * Presses the positive button of whichever dialog was shown last; it throws if that is not an
     * AlertDialog.
     */
    private fun confirm() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

}
