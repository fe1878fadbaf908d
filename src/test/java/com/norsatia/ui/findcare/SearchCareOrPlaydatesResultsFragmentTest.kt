/*
 * Drives the search results screen inside SearchCareActivity against TestBackend, using Parent
 * fixtures who are befriended and given children. showResults stores the session, builds the
 * activity and swaps in a results fragment for a one-hour window a day ahead. Tests then act
 * through the activity-scoped SearchPlaydateResultsViewModel, the map shadow or taps, and check
 * the outcome on the server through the other parent's API. postGroupCare follows a separate
 * route: it opens the group care form itself, fills it through SearchCareViewModel and counts the
 * group's requests. The time-zone test changes the JVM default and restores it in finally.
 */
package com.norsatia.ui.findcare

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.Parent
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import com.norsatia.models.CreatePlaydateRequest
import com.norsatia.stubs.host.ShadowSupportMapFragment
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel
import com.norsatia.viewmodels.SearchCareViewModel
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** The search results screen: hosting a playdate for friends' children, sending a care request to a friend (shown on the map). */
@RunWith(RobolectricTestRunner::class)
class SearchCareOrPlaydatesResultsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Epoch seconds one day ahead; a clock at 1,000 s gives 87,400, and showResults searches
     * 87,400 to 91,000.
     */
    private val from = System.currentTimeMillis() / 1000 + 86400

    @Before
    fun start() = TestBackend.startFirebase()

    /**
     * Searches for one child with coordinates 0.0 and zone "UTC"; isPlaydate chooses between
     * playdate invites and care requests.
     */
    private fun showResults(me: Parent, kid: String, isPlaydate: Boolean): SearchCareActivity {
        Data.currentUser = TestBackend.storeSession(app, me.email)
        val activity = Robolectric.buildActivity(SearchCareActivity::class.java).setup().get()
        val results = SearchCareOrPlaydatesResultsFragment.newInstance(from, from + 3600, "UTC", arrayListOf(kid), 0.0, 0.0, isPlaydate, false)
        // commitNow makes the fragment's view exist before settle runs, so its loads can start at
        // once.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, results).commitNow()
        TestBackend.settle()
        return activity
    }

    /**
     * The map is a child of the results fragment, not of the activity; the !! throws if
     * showResults was not called first.
     */
    private fun mapIn(activity: SearchCareActivity): ShadowSupportMapFragment.HostMap {
        val results = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        return ShadowSupportMapFragment.mapOf(results.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
    }

    @Test
    fun hostInvitesAFriendsChildToANewPlaydate() {
        val host = Parent(app, "host8@example.com")
        val friend = Parent(app, "friend8@example.com")
        host.befriend(friend)
        val hostKid = host.addChild("Ben")
        val friendKid = friend.addChild("Ada")

        val activity = showResults(host, hostKid, isPlaydate = true)
        // The friend's child is chosen through the activity-scoped view model instead of a row
        // tap.
        ViewModelProvider(activity)[SearchPlaydateResultsViewModel::class.java].onChildClick(friendKid)
        TestBackend.settle(500)
        ActivitiesFixtures.tap(activity.findViewById<View>(R.id.button_invite))
        TestBackend.settle()

        // Read as the invited friend; single() requires exactly one playdate, owned by the host.
        val playdates = runBlocking { (NetworkModule.playdatesApi(friend.retrofit).getPlaydates() as ResultWrap.Success).data!! }
        assertEquals(host.id, playdates.single().ownerId)
    }

    @Test
    fun playdateListShowsItsRowsAgainWhenItsViewIsRemade() {
        val host = Parent(app, "host10@example.com")
        val friend = Parent(app, "friend10@example.com")
        host.befriend(friend)
        friend.addChild("Ada")

        val activity = showResults(host, host.addChild("Ben"), isPlaydate = true)
        val results = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        val list = results.childFragmentManager.fragments.filterIsInstance<PlaydatesListFragment>().single()
        val shown = list.requireView().findViewById<RecyclerView>(R.id.rv_playdateInvites).adapter!!.itemCount
        // Checked first so the later equality cannot pass with both counts at zero.
        assertTrue(shown > 0)
        // Detach then attach destroys and rebuilds the list's view while keeping the fragment, so
        // requireView() afterwards returns a new RecyclerView.
        results.childFragmentManager.beginTransaction().detach(list).commitNow()
        results.childFragmentManager.beginTransaction().attach(list).commitNow()
        TestBackend.settle(500)
        // adapter?. turns a missing adapter into null, which fails the equality instead of
        // throwing.
        assertEquals(shown, list.requireView().findViewById<RecyclerView>(R.id.rv_playdateInvites).adapter?.itemCount)
    }

    /** Opens [groupId]'s care search as [host] once the care zone has arrived, picks [from] to [to], taps Post and counts the group's care requests. */
    private fun postGroupCare(host: Parent, groupId: String, from: Calendar, to: Calendar, beforeTap: SearchCareViewModel.() -> Unit = {}): Int {
        // The form is built with the host's session, so the count at the end reads the host's view
        // of the group.
        Data.currentUser = TestBackend.storeSession(app, host.email)
        val intent = Intent(app, SearchCareActivity::class.java).putExtra(SearchCareActivity.KEY_GROUP_ID, groupId)
        val activity = Robolectric.buildActivity(SearchCareActivity::class.java, intent).setup().get()
        TestBackend.settle() // the care zone arrives
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // The view model is scoped to the form fragment, not to the activity.
        ViewModelProvider(form)[SearchCareViewModel::class.java].apply {
            // The date gets a clone, so the date and start-time handlers do not share one Calendar
            // object; beforeTap runs last, after every time is set.
            onCareDateUpdate(from.clone() as Calendar); onStartTimeUpdate(from); onEndTimeUpdate(to); beforeTap()
        }
        ActivitiesFixtures.tap(activity.findViewById<View>(R.id.button_primary))
        TestBackend.settle()
        // Counts every care request the group returns, so a second post would make the result 2.
        return runBlocking { (NetworkModule.careRequestsNewApi(host.retrofit).getCareRequests(groupId) as ResultWrap.Success).data!! }.size
    }

    @Test
    fun careLaterTodayPostsFromAPhoneAheadOfTheCareZone() {
        val host = Parent(app, "host11@example.com")
        host.addChild("Liv")
        val groupId = ActivitiesFixtures.group(app, host.email, "guest11@example.com") // homes in London
        val phoneZone = TimeZone.getDefault()
        // The JVM default zone affects later tests too, so the original is saved and restored in
        // finally even when the assert fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val start = ZonedDateTime.now(ZoneId.of("Europe/London")).plusHours(3) // the wall time the user picks
            // Calendar.getInstance now uses Tokyo, so London's wall-clock fields are stored as
            // Tokyo time; 10:00 in London becomes 13:00 Tokyo, five or six hours before the
            // current instant. Seconds and milliseconds stay as they are.
            val from = Calendar.getInstance().apply { set(start.year, start.monthValue - 1, start.dayOfMonth, start.hour, start.minute) }
            // The window is one minute long.
            val to = (from.clone() as Calendar).apply { add(Calendar.MINUTE, 1) }
            assertEquals(1, postGroupCare(host, groupId, from, to))
        } finally {
            TimeZone.setDefault(phoneZone)
        }
    }

    @Test
    fun groupPostTappedBeforeTheCareZoneIsKnownIsPostedOnceItIs() {
        val host = Parent(app, "host12@example.com")
        host.addChild("Ada")
        val groupId = ActivitiesFixtures.group(app, host.email, "guest12@example.com")
        // Two days ahead in the default zone, one hour long.
        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        val to = (from.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 1) }
        // The field is cleared by reflection after the times are set; getDeclaredField throws if
        // it is renamed.
        assertEquals(1, postGroupCare(host, groupId, from, to) {
            // as when the first lookup has not answered
            SearchCareViewModel::class.java.getDeclaredField("selectedTimeZone").apply { isAccessible = true }.set(this, null)
        })
    }

    @Test
    fun careRequestGoesToTheChosenFriend() {
        val parent = Parent(app, "parent9@example.com")
        val helper = Parent(app, "helper9@example.com")
        parent.befriend(helper)

        val activity = showResults(parent, parent.addChild("Kim"), isPlaydate = false)
        val results = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // Markers are matched by tag against the helper's id, and single() rejects a missing or
        // duplicated marker.
        val map = ShadowSupportMapFragment.mapOf(results.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        assertEquals(LatLng(39.78, -89.65), map.markers().single { it.tag == helper.id }.position) // the friend at home
        // Takes the first row on screen, which must belong to the helper for the inbox check to
        // count 1.
        val row = activity.findViewById<RecyclerView>(R.id.rv_searchResults).getChildAt(0)
        ActivitiesFixtures.tap(row.findViewById<View>(R.id.care_request_btn))
        TestBackend.settle()

        // The helper's incoming list must hold exactly the one request the tap sent.
        val inbox = runBlocking { (NetworkModule.careRequestsNewApi(helper.retrofit).getIncomingCareRequests() as ResultWrap.Success).data!! }
        assertEquals(1, inbox.item.size)
    }

    @Test
    fun friendsPictureShowsOnTheMapOnceLoaded() {
        val host = Parent(app, "pichost@example.com")
        val friend = Parent(app, "picfriend@example.com")
        host.befriend(friend)
        friend.addChild("Eva")
        // An 80 by 80 PNG is built in memory with ImageIO, so its width can be recognised on the
        // marker icon.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Port 0 lets the system pick a free loopback port, read back through
        // pictures.address.port when the URL is built.
        val pictures = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The response length is sent up front, and use closes the body once the bytes are
            // written.
            createContext("/friend.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
            start()
        }
        val picture = JsonObject().apply { addProperty("picture", "http://127.0.0.1:${pictures.address.port}/friend.png") }
        // The friend's picture URL is set on the server before the host opens results, so the
        // results load it with the friend.
        runBlocking { NetworkModule.userApiNew(friend.retrofit).sendUserInfo(picture) }

        val map = mapIn(showResults(host, host.addChild("Max"), isPlaydate = true))
        // The server stops straight after showResults, so the picture must have been fetched
        // during that call's settle.
        pictures.stop(0)
        assertEquals(80, map.icon(map.markers().single { it.tag == friend.id })!!.width) // drawn again with the 80 px picture
    }

    @Test
    fun popupInviteWaitsForAChosenChild() {
        val host = Parent(app, "pophost@example.com")
        val friend = Parent(app, "popfriend@example.com")
        host.befriend(friend)
        val friendKid = friend.addChild("Ida")

        val activity = showResults(host, host.addChild("Leo"), isPlaydate = true)
        val map = mapIn(activity)
        // Tapping the friend's marker opens a popup, which the application shadow exposes as the
        // latest popup window.
        map.tap(map.markers().single { it.tag == friend.id })
        TestBackend.settle(500)
        val invite = Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.care_request_btn)
        assertFalse(invite.isEnabled) // none of the friend's children chosen yet
        ViewModelProvider(activity)[SearchPlaydateResultsViewModel::class.java].onChildClick(friendKid)
        TestBackend.settle(500)
        assertTrue(invite.isEnabled)
    }

    @Test
    @Config(qualifiers = "h2000dp") // both parents' rows in view
    fun searchAgainShowsFriendsNewChildren() {
        val host = Parent(app, "listhost@example.com")
        val free = Parent(app, "listfree@example.com")
        val busy = Parent(app, "listbusy@example.com")
        host.befriend(free)
        host.befriend(busy)
        // Each call creates a playdate for one of busy's children over the same from to from+3600
        // window as the search, with times sent as strings of epoch seconds.
        val busyAtThatHour = { kid: String ->
            runBlocking { NetworkModule.playdatesApi(busy.retrofit).createPlaydate(CreatePlaydateRequest("$from", "${from + 3600}", null, listOf(kid))) }
        }
        free.addChild("Ada")
        busyAtThatHour(busy.addChild("Cal"))

        val activity = showResults(host, host.addChild("Ned"), isPlaydate = true)
        val list = activity.findViewById<RecyclerView>(R.id.rv_playdateInvites)
        // A busy child's row text is the name and the unavailable label joined by a newline.
        assertTrue(ActivitiesFixtures.texts(list).containsAll(listOf("Ada", "Cal\n" + app.getString(R.string.Availability_unavailable))))
        // Children are added after the first results are shown, so they can only appear through a
        // new load.
        free.addChild("Bob")
        busyAtThatHour(busy.addChild("Dee"))
        val results = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        ViewModelProvider(activity)[SearchPlaydateResultsViewModel::class.java].init(results.requireArguments()) // as when the view is made again
        TestBackend.settle()
        // The same RecyclerView is read again, so the new rows must reach the list that was
        // already showing.
        assertTrue(ActivitiesFixtures.texts(list).containsAll(listOf("Bob", "Dee\n" + app.getString(R.string.Availability_unavailable))))
    }
}
