/*
 * Drives MainActivity against the test backend: the inbox badge and tab switching, the
 * create-activity menu's find-care and group-event paths, and a failed ID verification broadcast.
 * Each test signs in and seeds data through the real API layer or fixtures. It then builds the
 * screen with mainScreen, which waits for startup loading. Dialogs are found by type in the
 * fragment manager and their views clicked directly, and started activities are read from
 * Robolectric's records.
 */
package com.norsatia.ui

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.constants.Notifications
import com.norsatia.TestBackend
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import com.norsatia.models.OutgoingMessageRequest
import com.norsatia.ui.dialogs.IdVerificationBadgeDialogFragment
import com.norsatia.ui.dialogs.choose_group.ChooseGroupDialogFragment
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's tabs and badges, and the create-activity menu. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    /**
     * Builds and fully starts the main screen, then settles so its first loads finish before the
     * test inspects it.
     */
    private fun mainScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.settle(1500)
        return activity
    }

    @Test
    fun unreadMessageShowsTheInboxBadgeAndTabsSwitch() {
        val me = TestBackend.signIn(app, "main@example.com")
        // Another user sends the message through the same messages API the app uses, so the unread
        // message is on the backend before the screen loads.
        runBlocking {
            NetworkModule.messagesApiNew(TestBackend.signedIn(app, "neighbour@example.com"))
                .sendMessageToUser(me.get_id(), OutgoingMessageRequest(text = "Hi!"))
        }
        // Data's flag is global and outlives a single test, so it is cleared before the screen is
        // built and cannot carry over from an earlier test.
        Data.showUnreadMessagesBadge = false
        val activity = mainScreen()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // getBadge returns null if no badge was ever created, so the !! also fails the test when
        // the screen never added one.
        assertTrue(tabs.getBadge(R.id.inboxFragment)!!.isVisible)

        // Setting selectedItemId acts like a tap; the check then reads the NavController's
        // destination, not just the tab.
        tabs.selectedItemId = R.id.networkFragment
        TestBackend.settle(500)
        assertEquals(R.id.networkFragment, activity.navController().currentDestination!!.id)
    }

    @Test
    fun createMenuOpensFindCareAndAGroupsEventForm() {
        TestBackend.signIn(app, "fab@example.com")
        // The group gives the group chooser below a row to click.
        ActivitiesFixtures.group(app, "fab@example.com", "fab-guest@example.com")
        val activity = mainScreen()
        activity.findViewById<View>(R.id.fab_create_activity).performClick()
        TestBackend.settle(500)
        // single() fails if the menu dialog is missing or shown more than once.
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<com.norsatia.ui.dialogs.CreateActivityDialog>().single()
        menu.requireView().findViewById<View>(R.id.ll_find_care).performClick()
        TestBackend.settle(500)
        assertEquals(R.id.searchFragment, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)

        activity.findViewById<View>(R.id.fab_create_activity).performClick()
        TestBackend.settle(500)
        // The first menu dialog may still be in the fragment list, so last() takes the one just
        // opened.
        activity.supportFragmentManager.fragments.filterIsInstance<com.norsatia.ui.dialogs.CreateActivityDialog>().last()
            .requireView().findViewById<View>(R.id.ll_create_group_event).performClick()
        TestBackend.settle()
        val chooser = activity.supportFragmentManager.fragments.filterIsInstance<ChooseGroupDialogFragment>().single().requireView()
        // The first laid-out row is the group created by the fixture.
        chooser.findViewById<RecyclerView>(R.id.rv_groups).getChildAt(0).performClick()
        assertEquals(CreateUpdateGroupEventActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedIdVerificationShowsNoSuccessDialog() {
        TestBackend.signIn(app, "verify-fail@example.com")
        val activity = mainScreen()
        // setPackage limits the broadcast to this app, so it reaches the receivers the running
        // screen registered.
        app.sendBroadcast(Intent(Notifications.ID_VERIFY_FAIL).setPackage(app.packageName))
        TestBackend.settle(500)
        // The test passes only if no dialog of this type was added after the failure broadcast.
        assertTrue(activity.supportFragmentManager.fragments.none { it is IdVerificationBadgeDialogFragment })
    }

    /**
     * The NavController belongs to the nav host fragment, so the helper looks that fragment up by
     * its container id.
     */
    private fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController
}
