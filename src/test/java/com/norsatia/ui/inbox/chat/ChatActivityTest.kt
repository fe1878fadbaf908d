package com.norsatia.ui.inbox.chat

import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.helpers.NavigationHelper
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A4: a group chat shows the members' messages and sends the parent's own through the message bar. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        // Android names the app's process after its package when the manifest names none; Robolectric leaves it
        // unset, and WorkManager then runs the chat's send work nowhere.
        app.applicationInfo.processName = app.packageName
    }

    @Test
    fun groupChatShowsAndSendsMessages() {
        val host = "chat-host@example.com"
        val member = "chat-member@example.com"
        TestBackend.signIn(app, member)
        val groupId = ActivitiesFixtures.group(app, host, member)
        ActivitiesFixtures.rest(app, host, "POST", "groups/$groupId/messages", mapOf("text" to "Who brings snacks?"))
        Thread.sleep(1100) // the chat pages back from the current second, exclusive

        val activity = Robolectric.buildActivity(ChatActivity::class.java, NavigationHelper.chatIntent(app, groupId, false)).setup().get()
        TestBackend.settle()
        assertTrue(ActivitiesFixtures.texts(activity.findViewById(R.id.rv_messages)).contains("Who brings snacks?"))

        activity.findViewById<EditText>(R.id.et_message).setText("I do")
        activity.findViewById<View>(R.id.button_sendMessage).performClick()
        TestBackend.settle()
        val sent = ActivitiesFixtures.rest(app, host, "GET", "groups/$groupId/messages").toString()
        assertTrue(sent, sent.contains("\"I do\""))
    }
}
