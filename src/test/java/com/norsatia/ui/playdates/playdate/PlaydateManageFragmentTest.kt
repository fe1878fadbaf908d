/*
 * Covers the host's manage screen of a playdate. Two befriended parents each add a child, and the
 * host creates the playdate through the playdates API. Only after that is the session stored as
 * the host, so the activity and the manage fragment load as the owner. The fragment replaces the
 * container's contents, and the invited-parent and invited-child lists are checked. The
 * description field is then edited, and the toolbar's navigation button triggers the save, which
 * the test reads back from the API.
 */
package com.norsatia.ui.playdates.playdate

import android.content.Intent
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.children
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.Parent
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import com.norsatia.models.CreatePlaydateRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The host opens the manage screen of a playdate, sees the invited parent with their child and saves an edited description. */
@RunWith(RobolectricTestRunner::class)
class PlaydateManageFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun hostSavesTheDescription() {
        val host = Parent(app, "host7@example.com")
        val guest = Parent(app, "guest7@example.com")
        host.befriend(guest)
        // Built on the host's Retrofit client and reused at the end to read the saved playdate.
        val api = NetworkModule.playdatesApi(host.retrofit)
        // The playdate is created before any screen exists, so the first load already finds it.
        val playdateId = runBlocking {
            val request = CreatePlaydateRequest("2031-06-01T10:00:00.000+0000", "2031-06-01T12:00:00.000+0000", "Park at 10",
                listOf(host.addChild("Tom"), guest.addChild("Lea")))
            (api.createPlaydate(request) as ResultWrap.Success).data!!["playdateId"]!!
        }
        Data.currentUser = TestBackend.storeSession(app, host.email)

        val intent = Intent(app, PlaydateInfoActivity::class.java).putExtras(PlaydateInfoActivity.newInstanceBundle(playdateId))
        val activity = Robolectric.buildActivity(PlaydateInfoActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PlaydateManageFragment.newInstance(playdateId)).commit()
        TestBackend.settle()

        // One row is expected: the guest is the only other parent in the playdate.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_invitedParents).adapter!!.itemCount)
        assertTrue(ActivitiesFixtures.texts(activity.findViewById(R.id.rv_invitedChildren)).contains("Lea"))
        activity.findViewById<EditText>(R.id.et_description).setText("Bring snacks")
        // The toolbar's only ImageButton child is its navigation button.
        activity.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick() // back saves
        TestBackend.settle()

        // The description is read from the server, so the check covers the save call and not just
        // the field.
        val saved = runBlocking { (api.getPlaydate(playdateId) as ResultWrap.Success).data!! }
        assertEquals("Bring snacks", saved.description)
    }
}
