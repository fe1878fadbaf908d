/*
 * Starts Firebase, the backend and a test WorkManager, then opens a chat from one parent to
 * another. It sends a photo and then a video through the chat's view model. After the workers run,
 * the messages are read back through a repository signed in as the friend. Both kinds of message
 * must be there, and the first one must come from the sender.
 */
package com.norsatia.worker

import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.norsatia.App
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.di.NetworkModule
import com.norsatia.mapper.MessagesDataToDomainMapper
import com.norsatia.repositories.ChatFCMListener
import com.norsatia.repositories.MessagesRepoImpl
import com.norsatia.ui.inbox.chat.ChatActivity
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

/** A photo and a video sent in a chat are compressed, uploaded and sent by the background workers. */
@RunWith(RobolectricTestRunner::class)
class ChatWorkersTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
        TestBackend.startWorkManager(app)
    }

    /**
     * Clears the WorkManager delegate set for this test, so the next test does not reuse it.
     */
    @After
    fun stop() = WorkManagerImpl.setDelegate(null)

    /**
     * A messages repository signed in as the given e-mail, which reads the conversation from that
     * user's side.
     */
    private fun messagesOf(email: String) = MessagesRepoImpl(
        NetworkModule.messagesApiNew(TestBackend.signedIn(app, email)), MessagesDataToDomainMapper(), ChatFCMListener.Base()
    )

    @Test
    fun photoAndVideoMessagesReachTheOtherParent() {
        val friend = TestBackend.signIn(app, "photo-friend@example.com")
        // The sender signs in second, after the friend's account already exists.
        val me = TestBackend.signIn(app, "photo-sender@example.com")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.newIntent(app, friend.get_id(), true)).setup().get()
        TestBackend.settle(1000)
        val photo = File(app.cacheDir, "chat.png").apply {
            // A 60x40 bitmap left as created, with every pixel 0, written out as PNG.
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The media is attached and the text set before the send click, the order a user would
        // follow.
        chat.viewModel.onAttachMedia(Uri.fromFile(photo))
        chat.viewModel.onMessageUpdate("Look at this")
        chat.viewModel.onSendMessageClick()
        TestBackend.settle(5000)
        // The clip is 4096 bytes counting up from 0, with toByte wrapping 128 to -128; it has no
        // video header.
        chat.viewModel.onAttachMedia(Uri.fromFile(File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }))
        chat.viewModel.onMessageUpdate("And a clip")
        chat.viewModel.onSendMessageClick()
        TestBackend.settle(5000)

        Thread.sleep(1100) // the chat pages back from the current second, exclusive
        // The cast and !! fail the test if the read does not succeed.
        val received = runBlocking { (messagesOf("photo-friend@example.com").getPrivateMessagesWithUser(me.get_id(), null, 20) as ResultWrap.Success).data!! }
        // received.toString() is the failure message, so a miss prints what actually arrived.
        assertTrue(received.toString(), received.any { it is ChatMessageDomain.PhotoMessage })
        assertTrue(received.toString(), received.any { it is ChatMessageDomain.VideoMessage })
        // The first returned message must come from the sender; an empty list also fails here.
        assertEquals(me.get_id(), received.first().senderId)
    }
}
