/*
 * Covers the chat screen for a group chat, a private chat and the assistant's chat. Sending goes
 * through background work, so setup starts a work manager before each test and teardown clears its
 * delegate. The group test checks a message already on the server, a sent reply read back as the
 * host, and the media chooser's video row. The private test sends four messages, attaching a photo
 * to every second one, and checks the visible rows after each send. The assistant test records
 * consent first, then sends a question and expects a reply among the drawn rows.
 */
package com.norsatia.ui.inbox.chat

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import com.norsatia.helpers.NavigationHelper
import com.norsatia.utils.MediaPermissions
import com.norsatia.ui.virnaai.VirnaAiAssistantDescriptionActivityComposeWrapper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/** A group chat shows the members' messages and sends the parent's own through the message bar (its media
 * chooser names the video row); the AI assistant answers in its own chat. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.startWorkManager(app) // the chat sends through its background work
    }

    /**
     * Clears the delegate so the next test does not reuse this test's work manager.
     */
    @After
    fun stop() = WorkManagerImpl.setDelegate(null)

    @Test
    fun groupChatShowsAndSendsMessages() {
        val host = "chat-host@example.com"
        val member = "chat-member@example.com"
        TestBackend.signIn(app, member)
        val groupId = ActivitiesFixtures.group(app, host, member)
        ActivitiesFixtures.rest(app, host, "POST", "groups/$groupId/messages", mapOf("text" to "Who brings snacks?"))
        // The host's message is stamped in the current second, so the wait lets the chat's first
        // page include it.
        Thread.sleep(1100) // the chat pages back from the current second, exclusive

        val activity = Robolectric.buildActivity(ChatActivity::class.java, NavigationHelper.chatIntent(app, groupId, false)).setup().get()
        TestBackend.settle()
        assertTrue(ActivitiesFixtures.texts(activity.findViewById(R.id.rv_messages)).contains("Who brings snacks?"))

        activity.findViewById<EditText>(R.id.et_message).setText("I do")
        activity.findViewById<View>(R.id.button_sendMessage).performClick()
        TestBackend.settle()
        // Read as the host, so the reply must have reached the group, not just the sender's
        // screen. The quotes match the text as a whole JSON string.
        val sent = ActivitiesFixtures.rest(app, host, "GET", "groups/$groupId/messages").toString()
        assertTrue(sent, sent.contains("\"I do\""))

        ActivitiesFixtures.tap(activity.findViewById(R.id.button_addMedia))
        // The newest dialog is the media chooser opened by the tap above.
        val video = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_takeVideo)
        assertEquals(app.getString(R.string.Media_record_video), video.text.toString())
    }

    @Test
    fun privateMessagesShowInOrder() {
        val peer = ActivitiesFixtures.idOf(app, "a4peer@example.com")
        TestBackend.signIn(app, "a4sender@example.com")
        val chat = NavigationHelper.chatIntent(app, peer, true)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, chat).setup().get()
        TestBackend.settle()
        // "Private 1" to "Private 4".
        val sent = (1..4).map { "Private $it" }
        sent.forEachIndexed { index, text ->
            if (index % 2 == 1) { // every other message goes with a photo
                // Granted before the tap, so the chooser does not stop to ask for permission.
                Shadows.shadowOf(app).grantPermissions(*MediaPermissions.permissions)
                ActivitiesFixtures.tap(activity.findViewById(R.id.button_addMedia))
                // An 80×40 PNG written to the cache directory is picked and cropped as the
                // attached photo.
                ActivitiesFixtures.pickAndCrop(activity, File(app.cacheDir, "$index.png").apply {
                    outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                })
            }
            activity.findViewById<EditText>(R.id.et_message).setText(text)
            activity.findViewById<View>(R.id.button_sendMessage).performClick()
            TestBackend.settle()
            val shown = ActivitiesFixtures.texts(activity.findViewById(R.id.rv_messages))
                .filter { it.startsWith("Private") }
            // After index 2, sent.take(3) gives Private 1–3. With two rows visible, takeLast(2)
            // expects Private 2 and 3. If none is shown, the expected list still holds one
            // message, so an empty screen fails.
            assertEquals(sent.take(index + 1).takeLast(shown.size.coerceAtLeast(1)), shown) // the newest rows in sight, in order
        }
    }

    @Test
    fun assistantRepliesInItsChat() {
        val consent = TestBackend.launch<VirnaAiAssistantDescriptionActivityComposeWrapper>(app, "a4virna@example.com")
        // Consent is recorded for the signed-in user before the assistant's chat is opened.
        runBlocking { consent.virnaAiRepository.trackConsent(Data.currentUser._id, Data.currentUser.name, Data.currentUser.email) }

        // The assistant's chat is opened as a private chat with this fixed id as the peer.
        val activity = Robolectric.buildActivity(ChatActivity::class.java, NavigationHelper.chatIntent(app, "VIRNA-CHAT-ID", true)).setup().get()
        TestBackend.settle()
        activity.findViewById<EditText>(R.id.et_message).setText("How can my son sleep better?")
        activity.findViewById<View>(R.id.button_sendMessage).performClick()
        TestBackend.settle()
        val messages = activity.findViewById<RecyclerView>(R.id.rv_messages)
        val texts = ActivitiesFixtures.texts(messages) // the rows the screen's own layout draws
        assertTrue(texts.toString(), texts.contains("How can my son sleep better?"))
        // The reply is matched by a phrase it contains, not by its full text.
        assertTrue(texts.toString(), texts.any { it.contains("bedtime routine") })
    }
}
