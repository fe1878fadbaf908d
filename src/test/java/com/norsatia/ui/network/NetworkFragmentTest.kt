/*
 * Robolectric tests of the network tab against the stub servers. Users and their friendships,
 * groups and requests are set up through REST clients signed in with TestBackend. The main screen
 * is then opened on the network tab, and rows are tapped after a forced measure and layout.
 * Results are checked on the server, in adapter item counts or in the texts shown. One test
 * instead points both repositories at a local HttpServer that answers 503, to check that failures
 * reach onFailure.
 */
package com.norsatia.ui.network

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.api.ApiCallBack
import com.norsatia.api.impls.FriendsApi
import com.norsatia.api.impls.GroupsApi
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.Friends
import com.norsatia.models.Group
import com.norsatia.models.Responses.NoServerResponse
import com.norsatia.models.group.CreateGroupRequest
import com.norsatia.models.hubs.JoinGroupRequest
import com.norsatia.repositories.FriendsRepository
import com.norsatia.repositories.GroupsRepository
import com.norsatia.ui.MainActivity
import com.norsatia.ui.network.friends.FriendsListRecyclerViewAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The network tab of the main screen (friends and groups). */
@RunWith(RobolectricTestRunner::class)
class NetworkFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Starts the Firebase and Facebook providers before each test.
     */
    @Before
    fun start() = TestBackend.startFirebase()

    /**
     * Each call signs in again through firebase-login and returns a friends API client for that
     * user.
     */
    private fun friends(email: String) = NetworkModule.friendsApiNew(TestBackend.signedIn(app, email))

    /**
     * The cast throws if getMe does not succeed, so a missing user fails the test here.
     */
    private fun idOf(email: String) = runBlocking {
        (TestBackend.userRepo(app, email).getMe() as ResultWrap.Success).data!!.user!!._id
    }

    /** The main screen opened on its network tab for a signed-in parent. */
    private fun openNetwork(email: String): MainActivity {
        // Stores the session both in preferences and in Data, as TestBackend.signIn does.
        Data.currentUser = TestBackend.storeSession(app, email)
        Data.authToken = StorageHelper(app).getStringFromPreferences("CR_AUTHORIZATION_TOKEN")
        // The fragmentId extra selects the network tab.
        val intent = Intent(app, MainActivity::class.java).putExtra("fragmentId", R.id.networkFragment)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Default 3000 ms, so the tab's list loads finish before any assertion.
        TestBackend.settle()
        return activity
    }

    @Test
    fun friendsListShowsTheParentsFriends() {
        // Ann sends the request to Bob and Bob accepts it, so the two become friends.
        val bobId = idOf("c11bob@example.com")
        runBlocking { friends("c11ann@example.com").sendFriendRequest(bobId) }
        val annId = idOf("c11ann@example.com")
        runBlocking { friends("c11bob@example.com").acceptFriendRequest(annId) }

        val activity = openNetwork("c11ann@example.com")
        val list = activity.findViewById<RecyclerView>(R.id.friends_list_recycle)
        assertEquals(1, list.adapter!!.itemCount)

        // editing the list removes a friend who shares no group
        activity.findViewById<Toolbar>(R.id.editing_toolBar).menu.performIdentifierAction(R.id.button_edit, 0)
        // RecyclerView creates view holders only during layout, so
        // findViewHolderForAdapterPosition returns null without this step.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_btn).performClick()
        TestBackend.settle()
        // The deletion is checked on the server, not in the list.
        assertTrue(runBlocking { (friends("c11ann@example.com").getFriends(annId) as ResultWrap.Success).data!!.friends }.isEmpty())
    }

    /** Makes [count] friends for [parent] (who accepts each request); returns the parent's id. */
    private fun befriend(parent: String, count: Int): String {
        val parentId = idOf(parent)
        for (n in 1..count) {
            val pal = parent.replace("@", "pal$n@")
            runBlocking { friends(pal).sendFriendRequest(parentId) }
            val palId = idOf(pal)
            runBlocking { friends(parent).acceptFriendRequest(palId) }
        }
        return parentId
    }

    private fun friendIds(parent: String, parentId: String) =
        runBlocking { (friends(parent).getFriends(parentId) as ResultWrap.Success).data!!.friends }.map { it.user._id }

    /**
     * The 1000x1000 layout must fit every row; the cast fails if a row is the empty placeholder.
     */
    private fun rows(list: RecyclerView): List<FriendsListRecyclerViewAdapter<*>.NormalViewHolder> {
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as FriendsListRecyclerViewAdapter<*>.NormalViewHolder }
    }

    private fun FriendsListRecyclerViewAdapter<*>.NormalViewHolder.delete() = itemView.findViewById<View>(R.id.delete_btn).performClick()

    @Test
    fun eachDeleteRemovesTheFriendOfItsRowAndTheLastLeavesTheEmptyRow() {
        val parentId = befriend("c11hugo@example.com", 3)
        val activity = openNetwork("c11hugo@example.com")
        val list = activity.findViewById<RecyclerView>(R.id.friends_list_recycle)
        activity.findViewById<Toolbar>(R.id.editing_toolBar).menu.performIdentifierAction(R.id.button_edit, 0)
        // The holders are captured once, before any deletion.
        val rows = rows(list)
        rows[0].delete()
        TestBackend.settle()
        rows[1].delete() // its row moved up without being bound again
        TestBackend.settle()
        // After the first two deletes, the server keeps only the friend of the third captured row.
        assertEquals(listOf(rows[2].mItem._id), friendIds("c11hugo@example.com", parentId))
        rows[2].delete()
        TestBackend.settle()
        // A fresh layout is needed so the empty placeholder row gets a holder before its text is
        // read.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertTrue(ActivitiesFixtures.texts(list).contains(app.getString(R.string.Network_empty_state_title)))
    }

    @Test
    fun friendsDeletedBeforeTheFirstAnswerArrivesLeaveTheListAsOnTheServer() {
        val parentId = befriend("c11gwen@example.com", 3)
        val activity = openNetwork("c11gwen@example.com")
        val list = activity.findViewById<RecyclerView>(R.id.friends_list_recycle)
        val toolbar = activity.findViewById<Toolbar>(R.id.editing_toolBar)
        toolbar.menu.performIdentifierAction(R.id.button_edit, 0)
        val rows = rows(list)
        rows[0].delete()
        // The first answer arrives on a real network thread while the main looper is not idled, so
        // its handling is still queued when the second row is tapped.
        Thread.sleep(1000) // its answer is in, not yet handled, when the next row is tapped
        rows[1].delete()
        TestBackend.settle()
        toolbar.menu.performIdentifierAction(R.id.button_done, 0) // the rows are bound again
        // Sets are compared, so only which friends are shown must match the server, not their
        // order.
        assertEquals(friendIds("c11gwen@example.com", parentId).toSet(), rows(list).map { it.mItem._id }.toSet())
    }

    @Test
    fun friendAddedToTheEmptyListTakesTheEmptyRowsPlaceAndGivesItBack() {
        // Ivy has no friends, so the list starts with only the empty row.
        val activity = openNetwork("c11ivy@example.com")
        val list = activity.findViewById<RecyclerView>(R.id.friends_list_recycle)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as FriendsListRecyclerViewAdapter<Friends>
        // The added friend only wraps the current user on the client; nothing is sent to the
        // server.
        val friend = Friends().apply { user = Data.currentUser }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000) // the empty row is shown
        adapter.add(friend)
        TestBackend.settle(500)
        // After add, the list holds one real row and no empty row.
        assertEquals(Data.currentUser._id, rows(list).single().mItem._id)
        adapter.remove(friend)
        TestBackend.settle(500)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertTrue(ActivitiesFixtures.texts(list).contains(app.getString(R.string.Network_empty_state_title)))
    }

    @Test
    fun aRowReusedFromAFriendInAGroupLetsAFriendInNoneBeDeleted() {
        // Only pal1 joins Kim's group, so exactly one of the two friend rows shows group info.
        befriend("c29kim@example.com", 2)
        runBlocking { NetworkModule.groupsApi(TestBackend.signedIn(app, "c29kim@example.com")).createGroup(CreateGroupRequest("Chess Club", "chess29", "", null)) }
        runBlocking { NetworkModule.groupsApi(TestBackend.signedIn(app, "c29kimpal1@example.com")).join(JoinGroupRequest("chess29")) }
        val activity = openNetwork("c29kim@example.com")
        val list = activity.findViewById<RecyclerView>(R.id.friends_list_recycle)
        activity.findViewById<Toolbar>(R.id.editing_toolBar).menu.performIdentifierAction(R.id.button_edit, 0)
        val rows = rows(list)
        // single fails unless exactly one row shows the groups layout.
        val inGroup = rows.single { it.mGroupsInfoLayout.visibility == View.VISIBLE }
        (list.adapter as FriendsListRecyclerViewAdapter<*>).onBindViewHolder(inGroup, 1 - rows.indexOf(inGroup)) // as a scrolled list reuses it
        // After the in-group holder is rebound to the other friend, 1 - index swapping positions 0
        // and 1, its delete button must be enabled again.
        assertTrue(inGroup.mDeleteBtn.isEnabled)
    }

    @Test
    fun friendWithAnEmptyListOfGroupsIsDeleted() {
        val parentId = befriend("c36lena@example.com", 1)
        // The first friend's groupTitles is set to an empty array before editing, so delete must
        // treat an empty array like having no groups.
        val activity = openNetwork("c36lena@example.com")
        val list = activity.findViewById<RecyclerView>(R.id.friends_list_recycle)
        ((list.adapter as FriendsListRecyclerViewAdapter<*>).getItem(0) as Friends).groupTitles = arrayOf<String>()
        activity.findViewById<Toolbar>(R.id.editing_toolBar).menu.performIdentifierAction(R.id.button_edit, 0)
        rows(list)[0].delete()
        TestBackend.settle()
        assertTrue(friendIds("c36lena@example.com", parentId).isEmpty())
    }

    @Test
    fun groupAndFriendCallsAnsweredWithAServerErrorReportTheFailure() {
        // Port 0 picks a free port; every path gets a 503 with no body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> exchange.sendResponseHeaders(503, -1); exchange.close() }
        server.start()
        val repository = GroupsRepository(null) // its calls go to a server that answers 503
        // The private groupsApi field is replaced by reflection so the repository's calls reach
        // the local server.
        GroupsRepository::class.java.getDeclaredField("groupsApi").apply { isAccessible = true }.set(repository,
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/").addConverterFactory(GsonConverterFactory.create()).build().create(GroupsApi::class.java))
        val friendsRepository = FriendsRepository() // and so do the friends calls
        FriendsRepository::class.java.getDeclaredField("friendsApi").apply { isAccessible = true }.set(friendsRepository,
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/").addConverterFactory(GsonConverterFactory.create()).build().create(FriendsApi::class.java))
        // The count of three is one per call below, and each onFailure counts down once.
        val failures = CountDownLatch(3)
        friendsRepository.removeFriend("f1", object : ApiCallBack<String>() {
            override fun onSuccess(response: String?) {}
            override fun onFailure(errorCode: String?) = failures.countDown()
        })
        repository.leaveGroupRequest("g1", object : ApiCallBack<NoServerResponse>() {
            override fun onSuccess(response: NoServerResponse?) {}
            override fun onFailure(errorCode: String?) = failures.countDown()
        })
        repository.getGroups("u1", object : ApiCallBack<List<Group>>() {
            override fun onSuccess(response: List<Group>?) {}
            override fun onFailure(errorCode: String?) = failures.countDown()
        })
        // Waits up to 10 s; the result is false if any of the three failures is not reported. The
        // server stops before the assertion runs.
        val reported = failures.await(10, TimeUnit.SECONDS)
        server.stop(0)
        assertTrue(reported)
    }

    @Test
    fun inviteLinkSendsAFriendRequestToItsOwner() {
        // Rosa's account exists before Quentin opens her invite link.
        val rosaId = idOf("c11rosa@example.com")
        Data.currentUser = TestBackend.storeSession(app, "c11quentin@example.com")
        Data.authToken = StorageHelper(app).getStringFromPreferences("CR_AUTHORIZATION_TOKEN")
        // The link carries Rosa's id, and the main screen sends her the friend request as it
        // starts.
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("carefully://invite?id=$rosaId"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        TestBackend.settle()

        val requests = runBlocking { friends("c11rosa@example.com").getFriendRequests(rosaId) }
        // Rosa must have exactly one pending request, and it must come from Quentin.
        assertEquals(Data.currentUser._id, (requests as ResultWrap.Success).data!!.single().user._id)
    }

    @Test
    fun acceptedFriendRequestJoinsTheFriendsList() {
        val erinId = idOf("c12erin@example.com")
        // Dan sends Erin a request, and Erin accepts it from the tab's request list with the
        // primary button.
        runBlocking { friends("c12dan@example.com").sendFriendRequest(erinId) }

        val activity = openNetwork("c12erin@example.com")
        val requests = activity.findViewById<RecyclerView>(R.id.rv_friendsRequest)
        assertEquals(1, requests.adapter!!.itemCount)
        requests.measure(0, 0); requests.layout(0, 0, 1000, 1000)
        requests.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_primary).performClick()
        TestBackend.settle()
        val list = activity.findViewById<RecyclerView>(R.id.friends_list_recycle)
        assertEquals(1, list.adapter!!.itemCount)
        // Every stub user's name is "Test Parent", from the sign-in claims TestBackend sends.
        assertTrue(ActivitiesFixtures.texts(list).contains("Test Parent"))
    }

    @Test
    fun seeAllShowsEveryFriendRequestBeyondTheFirstThree() {
        val pamId = idOf("c12pam@example.com")
        // Four senders, one more than the tab's list shows according to the test's name.
        for (sender in 1..4) runBlocking { friends("c12sender$sender@example.com").sendFriendRequest(pamId) }

        val activity = openNetwork("c12pam@example.com")
        activity.findViewById<View>(R.id.button_seeAllFriends).performClick()
        // See-all starts its screen for a result; that same intent is used to build
        // SeeAllRequestsActivity.
        val intent = Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SeeAllRequestsActivity::class.java.name, intent.component!!.className)
        val seeAll = Robolectric.buildActivity(SeeAllRequestsActivity::class.java, intent).setup().get()
        TestBackend.settle()
        assertEquals(4, seeAll.findViewById<RecyclerView>(R.id.rv_requests).adapter!!.itemCount)
    }

    @Test
    fun groupsTabListsTheHostsGroupItsMembershipRequestAndHubs() {
        val group = runBlocking {
            NetworkModule.groupsApi(TestBackend.signedIn(app, "c14gina@example.com"))
                .createGroup(CreateGroupRequest("Forest School", "forest14", "", null))
        }
        val groupId = (group as ResultWrap.Success).data!!.group!!._id
        // Hank asks to join Gina's group, so Gina gets one membership request.
        runBlocking { NetworkModule.groupsApi(TestBackend.signedIn(app, "c14hank@example.com")).requestToJoinGroup(groupId) }

        val activity = openNetwork("c14gina@example.com")
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.groups_list).adapter!!.itemCount)
        val requests = activity.findViewById<RecyclerView>(R.id.membership_requests_recycle)
        assertEquals(1, requests.adapter!!.itemCount)
        requests.measure(0, 0); requests.layout(0, 0, 1000, 1000)
        // The request row's title must end with the group title.
        assertTrue(requests.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.endsWith("Forest School"))
        val hubs = activity.findViewById<RecyclerView>(R.id.rvHubs)
        hubs.measure(0, 0); hubs.layout(0, 0, 1000, 1000)
        val titles = (0 until hubs.adapter!!.itemCount).map {
            hubs.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_groupTitle).text.toString()
        }
        // The hubs list must include "Riverside Hub" among the titles the stub servers return.
        assertTrue("Riverside Hub" in titles)
    }
}
