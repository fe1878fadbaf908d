/*
 * Sends and reads private messages between two users on the stub server through MessagesRepoImpl,
 * built as the app builds it: the message API for the signed-in user, the data-to-domain mapper
 * and a ChatFCMListener.Base. Each test uses its own addresses, so messages sent by other tests
 * never show up in the chats it reads.
 */
package com.norsatia.repositories

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.di.NetworkModule
import com.norsatia.mapper.MessagesDataToDomainMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A private chat through MessagesRepoImpl and its mapper, as the chat screen uses them. */
@RunWith(RobolectricTestRunner::class)
class MessagesRepoImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun messagesOf(email: String) = MessagesRepoImpl(
        NetworkModule.messagesApiNew(TestBackend.signedIn(context, email)), MessagesDataToDomainMapper(), ChatFCMListener.Base()
    )

    private fun idOf(email: String) = runBlocking {
        (TestBackend.userRepo(context, email).getMe() as ResultWrap.Success).data!!.user!!._id
    }

    @Test
    fun sentMessageReachesTheOtherParent() = runBlocking {
        val annId = idOf("ann@example.com")
        val bobId = idOf("bob@example.com")
        // The cast fails the test unless the send succeeded.
        messagesOf("ann@example.com").sendPrivateMessage(bobId, "Playground at 4?") as ResultWrap.Success
        Thread.sleep(1100) // the chat pages back from the current second, exclusive

        // The chat is read as the receiver with the sender's id, so it is seen from the receiving
        // side.
        val received = (messagesOf("bob@example.com").getPrivateMessagesWithUser(annId, null, 20) as ResultWrap.Success).data!!
        val text = received.single() as ChatMessageDomain.TextMessage
        assertEquals("Playground at 4?", text.text)
        assertEquals(annId, text.senderId)
    }

    @Test
    fun deletingAMessageNotYetLoadedKeepsTheChat() = runBlocking {
        val bobId = idOf("bob-delete@example.com")
        val ann = messagesOf("ann-delete@example.com")
        // The send answers with the new message's id.
        val messageId = (ann.sendPrivateMessage(bobId, "Wrong chat") as ResultWrap.Success).data!!

        // This repository never loaded the chat, so the deletion finds nothing to remove and the
        // flow's list stays empty.
        ann.fetchWithDeletedMessage(messageId)
        assertEquals(emptyList<ChatMessageDomain>(), ann.messagesFlow.first().get())
    }
}
