package com.norsatia.ui.channel

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalTime
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norsatia.models.UserIdVerification
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.TestBackend.settle
import com.norsatia.api.ServerAddress
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import com.norsatia.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/** A channel page, on a backend seeded with channels (no app call creates one). */
@RunWith(RobolectricTestRunner::class)
class ChannelPageActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    private fun open(channelId: String, email: String): ChannelPageActivity {
        // newInstanceBundle puts the channel id into the extras the page reads; the helper settles
        // so the page has loaded before it returns.
        val intent = Intent(app, ChannelPageActivity::class.java).putExtras(ChannelPageActivity.newInstanceBundle(channelId))
        return TestBackend.launch<ChannelPageActivity>(app, email, intent).also { settle() }
    }

    /**
     * Reads the channel as the given user sees it, so flags such as isMember reflect that user;
     * the cast fails the test on any non-success result.
     */
    private fun channelSeenBy(email: String, channelId: String) = runBlocking {
        (NetworkModule.channelsApi(TestBackend.signedIn(app, email)).getChannelInfo(channelId) as ResultWrap.Success).data!!.channel
    }

    @Test
    fun openShowsTheChannelToJoin() {
        val activity = open("c1", "c1reader@example.com")
        assertEquals("Riverside Parents", activity.findViewById<TextView>(R.id.tv_channelTitle).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnJoin).visibility)

        val missing = open("c1-missing", "c1reader@example.com") // "Wrong channel", whose OK closes the page
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The page is checked only after a wait, giving the click time to close it.
        settle(500)
        assertTrue(missing.isFinishing)
    }

    @Test
    fun verifiedParentJoinsAndLeaves() {
        val activity = open("c2", "c2joiner@example.com")
        // The verification is set on the in-memory current user after the page opens, so the join
        // click sees a verified parent without any server change.
        Data.currentUser.idVerification = UserIdVerification("2026-01-01", "success", null, null)
        activity.findViewById<View>(R.id.btnJoin).performClick()
        settle()
        // Membership is checked on the server, not only in the page.
        assertTrue(channelSeenBy("c2joiner@example.com", "c2").isMember)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnJoin).visibility)

        // The menu opens as a dialog fragment tagged channelMenuActions, which clickMenuItem
        // searches by visible text.
        activity.findViewById<View>(R.id.iv_menu).performClick()
        settle(1000)
        clickMenuItem(activity, "Leave")
        settle()
        assertFalse(channelSeenBy("c2joiner@example.com", "c2").isMember)
        // The leave notice is the newest dialog, and its message uses the channel's seeded title.
        val left = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text
        assertEquals("You left Maple Street.", left.toString())
        confirm() // its one OK reloads the page
        settle()
        // After the reload the join button is back, matching the server's non-member state.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnJoin).visibility)
    }

    @Test
    fun ownerPostsToTheBoard() {
        val activity = open("c3", "c3owner@example.com")
        activity.findViewById<View>(R.id.fab).performClick()
        settle(1000)
        // The fab's dialog is found by its tag, so any other open fragment does not interfere.
        val dialog = activity.supportFragmentManager.findFragmentByTag("channelNewMessage") as ChannelNewMessageDialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_channelMessage).setText("Picnic on Sunday")
        settle(500)
        dialog.requireView().findViewById<View>(R.id.button_sendMessage).performClick()
        settle()
        // single() also proves that exactly one message was saved for c3.
        val posts = runBlocking { (NetworkModule.channelsApi(TestBackend.signedIn(app, "c3owner@example.com")).getChannelMessages("c3") as ResultWrap.Success).data!!.messages }
        assertEquals("Picnic on Sunday", posts.single().text)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_channelPosts).adapter!!.itemCount) // the text and its time
    }

    @Test
    fun ownerRenamesTheChannel() {
        val activity = open("c4", "c4owner@example.com")
        activity.findViewById<View>(R.id.iv_menu).performClick()
        settle(1000)
        clickMenuItem(activity, "Edit")
        settle(1000)
        // No save button is clicked, so the longer wait gives the new name time to be saved after
        // typing; both the server and the page title are then checked.
        activity.findViewById<EditText>(R.id.et_channelName).setText("Hillside Parents")
        settle(3000)
        // partner.name is where the server keeps the renamed channel's name.
        assertEquals("Hillside Parents", channelSeenBy("c4owner@example.com", "c4").partner.name)
        assertEquals("Hillside Parents", activity.findViewById<TextView>(R.id.tv_channelTitle).text.toString())
    }

    @Test
    fun ownerPublishesAndCancelsAnEvent() {
        val form = newEventForm()
        // Fields are set through the view model instead of the pickers, and dates two days ahead
        // keep the event in the future.
        with(form.viewModel) {
            onTitleChange("Story time")
            onDescriptionChange("Books for toddlers")
            onDateStartSelected(LocalDate.now().plusDays(2))
            onDateEndSelected(LocalDate.now().plusDays(2))
            onTimeStartSelected(LocalTime.of(9, 0))
            onTimeEndSelected(LocalTime.of(10, 0))
            onEventTypeChange(false)
            onEventLinkChange("https://meet.example/story")
        }
        form.findViewById<View>(R.id.button_primary).performClick()
        settle(1000)
        // The publish click asks for confirmation, and confirm accepts it.
        confirm()
        settle()
        // single() fails unless exactly one event was published for c5.
        val event = eventsOf("c5").single()
        assertEquals("Story time", event.title)

        // The editor is opened on the published event by its id, as an existing event and not a
        // copy.
        val edit = Intent(app, CreateChannelPromotionEventActivity::class.java).putExtras(CreateChannelPromotionEventActivity
            .newBundleInstance("c5", CreateChannelPromotionEventActivity.Type.EVENT, event.id, isPublished = true, isDuplicate = false))
        val editor = Robolectric.buildActivity(CreateChannelPromotionEventActivity::class.java, edit).setup().get()
        settle()
        // For the published event the secondary button cancels it; once confirmed, c5 must have no
        // events left.
        editor.findViewById<View>(R.id.button_secondary).performClick()
        settle(1000)
        confirm()
        settle()
        assertTrue(eventsOf("c5").isEmpty())
    }

    @Test
    fun savedDraftReopensWithItsFields() {
        val form = newEventForm()
        form.viewModel.onTitleChange("Puppet show")
        form.findViewById<View>(R.id.button_secondary).performClick() // Save draft
        settle(1000)

        // The page opens only after the draft has had time to save, so the drafts list includes
        // it.
        val page = open("c5", "c5owner@example.com")
        page.findViewById<ViewPager2>(R.id.vp_channelPages).setCurrentItem(2, false) // Promos and events
        settle(1000)
        ActivitiesFixtures.tap(page.findViewById(R.id.section_drafts))
        settle(500)
        val drafts = page.findViewById<RecyclerView>(R.id.rv_drafts)
        // Robolectric does not lay the list out by itself, so measure and layout are forced to
        // create row view holders; without them findViewHolderForAdapterPosition returns null.
        drafts.measure(0, 0); drafts.layout(0, 0, 1000, 1000)
        ActivitiesFixtures.tap(drafts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.itemLayout))
        // The page only records the editor's intent, so the editor is built by hand from it.
        val editor = Robolectric.buildActivity(CreateChannelPromotionEventActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        settle()
        assertEquals("Puppet show", editor.findViewById<EditText>(R.id.et_eventTitle).text.toString())
    }

    @Test
    fun leavingANewPromotionWithoutDatesAsksForThem() {
        val create = Intent(app, CreateChannelPromotionEventActivity::class.java)
            .putExtras(CreateChannelPromotionEventActivity.newBundleInstance("c5", CreateChannelPromotionEventActivity.Type.PROMOTION))
        val form = TestBackend.launch<CreateChannelPromotionEventActivity>(app, "c5owner@example.com", create)
        settle(1500)
        form.viewModel.onTitleChange("Summer sale")
        // Exiting an edited promotion with no dates first asks whether to publish; publishing then
        // fails its date check.
        form.viewModel.onExitClick()
        settle(500)
        confirm() // "Publish changes?": Publish
        settle(1000)
        // The date alert is the newest dialog, shown after the publish prompt.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please choose a date and time in the future.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** The c5 owner's form for a new channel event. */
    private fun newEventForm(): CreateChannelPromotionEventActivity {
        val create = Intent(app, CreateChannelPromotionEventActivity::class.java)
            .putExtras(CreateChannelPromotionEventActivity.newBundleInstance("c5", CreateChannelPromotionEventActivity.Type.EVENT))
        val form = TestBackend.launch<CreateChannelPromotionEventActivity>(app, "c5owner@example.com", create)
        settle(1500)
        return form
    }

    private fun eventsOf(channelId: String) = runBlocking {
        (NetworkModule.channelsApi(TestBackend.signedIn(app, "${channelId}owner@example.com")).getChannelEvents(channelId) as ResultWrap.Success).data!!.events
    }

    /**
     * Clicks the positive button of the newest dialog; the cast throws if that dialog is not an
     * AlertDialog.
     */
    private fun confirm() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun clickMenuItem(activity: ChannelPageActivity, text: String) {
        // A dialog's views live in its own window, not the activity's, so the item is searched in
        // the dialog's decor view.
        val menu = activity.supportFragmentManager.findFragmentByTag("channelMenuActions") as DialogFragment
        val item = menu.requireDialog().window!!.decorView.findViewWithText(text)
        item.performClick()
    }

    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // first() throws when no view shows that text, which fails the test.
        return found.first()
    }

    companion object {
        /**
         * Shared by every test in the class: started once in seed and stopped in restore.
         */
        private var server: StubServer? = null
        /**
         * The server-address property as it was before seeding, kept so restore can put it back.
         */
        private var previous: String? = null

        @BeforeClass
        @JvmStatic
        fun seed() {
            val seed = Files.createTempFile("channels", ".json")
            Files.writeString(seed, """{"channels":[
                {"_id":"c2","title":"Maple Street","partner":{"name":"Maple Street","description":"","link":"","logo":"","promoImage":"","address":null,"coordinates":null},"ownerEmail":"c2owner@example.com"},
                {"_id":"c3","title":"Oak Park","partner":{"name":"Oak Park","description":"","link":"","logo":"","promoImage":"","address":null,"coordinates":null},"ownerEmail":"c3owner@example.com"},
                {"_id":"c4","title":"Pine Hill","partner":{"name":"Pine Hill","description":"","link":"","logo":"","promoImage":"","address":null,"coordinates":null},"ownerEmail":"c4owner@example.com"},
                {"_id":"c5","title":"Library Kids","partner":{"name":"Library Kids","description":"","link":"","logo":"","promoImage":"","address":null,"coordinates":null},"ownerEmail":"c5owner@example.com"},
                {"_id":"c1","title":"Riverside Parents","partner":{"name":"Riverside Parents","description":"Parents by the river","link":"https://riverside.example","logo":"","promoImage":"","address":null,"coordinates":null},"ownerEmail":"c1owner@example.com"}
            ]}""")
            // The old address is saved before this class's server replaces it.
            previous = System.getProperty(ServerAddress.PROPERTY)
            // The seed file's path is passed to start, so the server begins with these channels.
            server = StubServer.start(0, seed.toString())
            System.setProperty(ServerAddress.PROPERTY, server!!.address())
        }

        @AfterClass
        @JvmStatic
        fun restore() {
            server?.stop()
            previous?.let { System.setProperty(ServerAddress.PROPERTY, it) }
        }
    }
}
