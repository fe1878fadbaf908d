package com.norsatia.ui.organisation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import com.norsatia.viewmodels.OrganisationMembersViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** C10: an organisation admin opens the organisation (seeded in src/test/resources/stub-seed.json). */
@RunWith(RobolectricTestRunner::class)
class OrganisationActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    private fun open(email: String): OrganisationActivity {
        Data.currentUser = TestBackend.storeSession(app, email)
        val activity = Robolectric.buildActivity(OrganisationActivity::class.java, OrganisationActivity.bundle(app, "org-c10")).setup().get()
        TestBackend.settle()
        return activity
    }

    @Test
    fun adminSeesTheOrganisationAndCanEditIt() {
        val activity = open("orgadmin@example.com")
        assertEquals("Harbour Kids Club", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_edit).visibility)
    }

    @Test
    fun adminInvitesByEmailAndSeesThePendingInvitation() {
        val activity = open("orgadmin@example.com")
        tap(activity.findViewById(R.id.container_organisationMembers))
        TestBackend.settle(1500)
        val members = current(activity) as OrganisationMembersFragment
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_admins).adapter!!.itemCount)
        ViewModelProvider(members)[OrganisationMembersViewModel::class.java].onInviteViaEmail("newparent@example.com")
        TestBackend.settle(1500)
        tap(activity.findViewById(R.id.container_pendingEmailVerifications))
        TestBackend.settle(1500)
        val invited = activity.findViewById<RecyclerView>(R.id.rv_invitedEmails)
        invited.measure(0, 0); invited.layout(0, 0, 1000, 1000)
        assertEquals("newparent@example.com", invited.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_email).text.toString())
    }

    /** A tap a second after the last one (the app's single-click listeners drop quicker ones). */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    private fun current(activity: OrganisationActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_mainNavHost) as NavHostFragment).childFragmentManager.fragments.last()
}
