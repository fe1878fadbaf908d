/*
 * Drives SettingsActivity under Robolectric against TestBackend. One test sends text through
 * SendFeedbackDialog and then reads the support account's private chat to check that exactly that
 * message arrived. The other two recreate the activity while a dialog is open and count the dialog
 * fragments that survive: one SendFeedbackDialog is expected, and no RecurringPickerDialog. Each
 * test signs in before building the activity. It calls TestBackend.settle between UI steps,
 * sometimes with an argument, before looking up the views or fragments those steps produce.
 */
package com.norsatia.ui.dialogs

import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.di.NetworkModule
import com.norsatia.mapper.MessagesDataToDomainMapper
import com.norsatia.repositories.ChatFCMListener
import com.norsatia.repositories.MessagesRepoImpl
import com.norsatia.ui.profile.SettingsActivity
import com.norsatia.utils.CallBack
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Feedback written in Settings reaches the support team as a message. */
@RunWith(RobolectricTestRunner::class)
class SendFeedbackDialogTest {
    /**
     * JUnit builds a new instance for each test method, so each test reads the application context
     * afresh through this field.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before every test: startFirebase first, then connect with the same application context.
     */
    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    @Test
    fun feedbackIsSentToSupport() {
        // The support account is signed in before the sender; only its side effect matters here,
        // since the return value is dropped.
        TestBackend.signedIn(app, "support@company.example") // the support team's account
        val me = TestBackend.signIn(app, "feedback@example.com")
        // This is a global, so it is cleared before Settings is built; otherwise the activity
        // could start with a value an earlier test left there.
        Data.authorities = null
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        TestBackend.settle(1000)
        settings.findViewById<View>(R.id.container_send_feedback).performClick()
        TestBackend.settle(500)
        // single() fails the test if the click opened no SendFeedbackDialog or more than one.
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<SendFeedbackDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.feedback_edit).setText("The map is great")
        dialog.requireView().findViewById<View>(R.id.feedback_btn).performClick()
        TestBackend.settle()

        // A second repository built on the support account's own session, so the conversation is
        // read from the receiving side, not from the sender's.
        val support = MessagesRepoImpl(
            NetworkModule.messagesApiNew(TestBackend.signedIn(app, "support@company.example")), MessagesDataToDomainMapper(), ChatFCMListener.Base()
        )
        Thread.sleep(1100) // the chat pages back from the current second, exclusive
        val received = runBlocking { (support.getPrivateMessagesWithUser(me.get_id(), null, 20) as ResultWrap.Success).data!! }
        assertEquals("The map is great", (received.single() as ChatMessageDomain.TextMessage).text)
    }

    @Test
    fun feedbackDialogStaysOpenWhenTheScreenTurns() {
        TestBackend.signIn(app, "turn@example.com")
        // The controller is kept rather than get(), because recreate() is called on it later and
        // get() must be re-read afterwards.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        TestBackend.settle(1000)
        settings.get().findViewById<View>(R.id.container_send_feedback).performClick()
        TestBackend.settle(500)
        settings.recreate() // the system rebuilds the open dialog
        TestBackend.settle(500)
        // The list is read from the new activity's fragment manager, so the count covers only the
        // dialog the system rebuilt.
        assertEquals(1, settings.get().supportFragmentManager.fragments.filterIsInstance<SendFeedbackDialog>().size)
    }

    @Test
    fun recurringPickerClosesWhenTheScreenTurns() {
        TestBackend.signIn(app, "turn2@example.com")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        TestBackend.settle(1000)
        // Shown directly with a null tag instead of through a Settings view.
        RecurringPickerDialog(14, CallBack()).show(settings.get().supportFragmentManager, null)
        TestBackend.settle(500)
        settings.recreate() // the system rebuilds the open dialog, without the callback it was given
        TestBackend.settle(500)
        // Zero here, against one SendFeedbackDialog in the previous test after the same recreate.
        assertEquals(0, settings.get().supportFragmentManager.fragments.filterIsInstance<RecurringPickerDialog>().size)
    }
}
