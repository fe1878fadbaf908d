/*
 * Checks the organisation screen for an admin through Robolectric against the test backend: the
 * title and edit button, saving a website link, e-mail invitations, adding a friend as a member,
 * removing an admin role, and asking to join one of its groups. Each test signs a user in and
 * opens the activity through `open`, which also waits for the backend. Sub-screens are reached by
 * clicking their containers and waiting again. `current` then returns the nav host's newest
 * fragment, so a test can reach its view model or its dialogs.
 */
package com.norsatia.ui.organisation

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.di.NetworkModule
import com.norsatia.viewmodels.OrganisationMembersViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** An organisation admin opens the organisation (seeded in src/test/resources/stub-seed.json). */
@RunWith(RobolectricTestRunner::class)
class OrganisationActivityTest {
    /**
     * Shared application context, passed to every TestBackend call and to the activity bundle.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before each test, so every test starts with Firebase set up for the test backend.
     */
    @Before
    fun start() = TestBackend.startFirebase()

    /**
     * The default organisation id is the seeded one that most tests use; the owner test passes its
     * own organisation instead.
     */
    private fun open(email: String, organisationId: String = "org-c10"): OrganisationActivity {
        // Signs in before the activity is built, because the screen loads the organisation for the
        // session it finds at creation.
        TestBackend.signIn(app, email)
        val activity = Robolectric.buildActivity(OrganisationActivity::class.java, OrganisationActivity.bundle(app, organisationId)).setup().get()
        // Waits for the organisation's requests so that views hold server data when the caller
        // reads them.
        TestBackend.settle()
        return activity
    }

    @Test
    fun adminSeesTheOrganisationAndCanEditIt() {
        val activity = open("orgadmin@example.com")
        // The title comes from the seeded organisation, so this proves the server load reached the
        // view.
        assertEquals("Harbour Kids Club", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // The edit button is visible only because the signed-in user is an admin of this
        // organisation.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_edit).visibility)
    }

    @Test
    fun adminEditsTheWebsiteLinkAndSeesItOnTheOrganisationPage() {
        val activity = open("orgadmin@example.com")
        activity.findViewById<View>(R.id.button_edit).performClick()
        // The longer wait lets the edit screen open and fill its fields before one is overwritten.
        TestBackend.settle(1500)
        activity.findViewById<EditText>(R.id.et_websiteLink).setText("https://harbour-kids.example")
        // Going back is what saves the edit; the page must then show the new link read back after
        // the save.
        activity.findViewById<View>(R.id.button_back).performClick()
        TestBackend.settle()
        assertEquals("https://harbour-kids.example", activity.findViewById<TextView>(R.id.tv_link).text.toString())
    }

    @Test
    fun adminInvitesByEmailAndSeesThePendingInvitation() {
        val activity = open("orgadmin@example.com")
        activity.findViewById<View>(R.id.container_organisationMembers).performClick()
        TestBackend.settle(1500)
        val members = current(activity) as OrganisationMembersFragment
        // Exactly one admin, the signed-in one, is listed before the invitation is sent.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_admins).adapter!!.itemCount)
        // Calls the members screen's view model directly rather than going through its invite
        // dialog.
        ViewModelProvider(members)[OrganisationMembersViewModel::class.java].onInviteViaEmail("newparent@example.com")
        TestBackend.settle(1500)
        activity.findViewById<View>(R.id.container_pendingEmailVerifications).performClick()
        TestBackend.settle(1500)
        val invited = activity.findViewById<RecyclerView>(R.id.rv_invitedEmails)
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the list is
        // measured and laid out at a fixed size to bind its first row.
        invited.measure(0, 0); invited.layout(0, 0, 1000, 1000)
        assertEquals("newparent@example.com", invited.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_email).text.toString())
    }

    @Test
    fun adminAddsAFriendAsMember() {
        // The friend request is sent to the admin's id, and then the admin accepts it, so the
        // friend becomes a candidate on the add-member screen.
        val adminId = TestBackend.storeSession(app, "orgadmin@example.com")._id
        val friend = NetworkModule.friendsApiNew(TestBackend.signedIn(app, "c10friend@example.com"))
        runBlocking { friend.sendFriendRequest(adminId) }
        val friendId = TestBackend.storeSession(app, "c10friend@example.com")._id
        runBlocking { NetworkModule.friendsApiNew(TestBackend.signedIn(app, "orgadmin@example.com")).acceptFriendRequest(friendId) }

        val activity = open("orgadmin@example.com")
        activity.findViewById<View>(R.id.container_organisationMembers).performClick()
        TestBackend.settle(1500)
        // the first entry of the members screen's add menu
        current(activity).findNavController().navigate(OrganisationMembersFragmentDirections.toOrganisationAddMemberFragment("org-c10"))
        TestBackend.settle(1500)
        val candidates = activity.findViewById<RecyclerView>(R.id.rv_members)
        candidates.measure(0, 0); candidates.layout(0, 0, 1000, 1000)
        // Checking the first candidate is enough because the new friend is the only one listed.
        candidates.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.checkbox).performClick()
        TestBackend.settle(500)
        activity.findViewById<View>(R.id.button_addMembers).performClick()
        TestBackend.settle()

        // After adding, the app returns to the members screen, and that screen lists the one new
        // member.
        assertTrue(current(activity) is OrganisationMembersFragment)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_members).adapter!!.itemCount)
    }

    @Test
    fun ownerRemovesTheAdminRoleAndTheAdminStaysAMember() {
        TestBackend.storeSession(app, "c10owner@example.com") // the first admin to sign in owns the organisation
        // The deputy's id is needed to open the context menu for that particular member.
        val deputyId = TestBackend.storeSession(app, "c10deputy@example.com")._id
        val activity = open("c10owner@example.com", "org-c10d")
        activity.findViewById<View>(R.id.container_organisationMembers).performClick()
        TestBackend.settle(1500)
        val members = current(activity)
        ViewModelProvider(members)[OrganisationMembersViewModel::class.java].onMemberContextMenuClick(deputyId, "Test Parent")
        TestBackend.settle(1500)
        (members.parentFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView().findViewById<View>(R.id.button_first).performClick()
        TestBackend.settle(500)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle()

        // Afterwards only the owner is left among the admins, while the deputy now appears once
        // among the plain members.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_admins).adapter!!.itemCount)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_members).adapter!!.itemCount)
    }

    @Test
    fun groupOfTheOrganisationIsAskedToJoinFromItsRow() {
        // Another user creates the group under the organisation through the REST API, so the
        // joining user is not a member of it.
        val groupId = ActivitiesFixtures.rest(app, "c10host37@example.com", "POST", "groups",
            mapOf("title" to "Harbour walkers", "orgId" to "org-c10")).getJSONObject("group").getString("_id")
        val rows = open("c10join37@example.com").findViewById<RecyclerView>(R.id.rv_groups)
        // Only rows that are attached count; `single` fails if no row, or more than one row, shows
        // the group's name.
        val row = (0 until rows.childCount).map(rows::getChildAt).single { it.findViewById<TextView>(R.id.group_name).text == "Harbour walkers" }
        row.findViewById<View>(R.id.join_group_btn).performClick()
        TestBackend.settle(1000)
        // The server, not the view, must report a pending membership request for the joining user.
        assertTrue(ActivitiesFixtures.rest(app, "c10join37@example.com", "GET", "groups/$groupId").getBoolean("membershipRequested"))
    }

    /**
     * Takes the last fragment that the nav host's child manager holds, and the tests treat it as
     * the screen on display.
     */
    private fun current(activity: OrganisationActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_mainNavHost) as NavHostFragment).childFragmentManager.fragments.last()
}
