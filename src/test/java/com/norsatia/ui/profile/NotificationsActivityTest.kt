/*
 * Tests of NotificationsActivity: the notification switches, and adding an e-mail address or phone
 * number verified by a code. open() stores the session, builds the activity and settles. It then
 * advances the main looper by two seconds so that taps are not ignored. Tests get data bindings
 * from the shown fragments, tap buttons and capture standard output while the server sends a code.
 * They pull the code out with a regex, type it back, and check the user record fetched from the
 * server.
 */
package com.norsatia.ui.profile

import android.content.DialogInterface
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.databinding.DialogFragmentAddPhoneNumberOrEmailBinding
import com.norsatia.databinding.FragmentNotificationSettingsBinding
import com.norsatia.models.User
import com.norsatia.utils.GeneralUtils
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Notification settings, and adding an e-mail address or phone number verified by the code sent to it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    private fun open(email: String): FragmentActivity {
        Data.currentUser = TestBackend.storeSession(app, email)
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        TestBackend.settle(1000)
        // the buttons ignore taps within a second of the last; a device has been up longer than that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    /**
     * Returns the single fragment of type F in the activity's fragment manager, and fails if there
     * are none or more than one.
     */
    private inline fun <reified F : Fragment> FragmentActivity.shown() = supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Reads the user back from the server, so an assertion sees saved state rather than what the
     * screen shows.
     */
    private fun serverUser(email: String): User =
        runBlocking { (TestBackend.userRepo(app, email).getMe() as ResultWrap.Success).data!!.user!! }

    /**
     * Swaps System.out for an auto-flushing capture stream while block runs. The finally block
     * restores the console even if block throws, and the captured text is then returned.
     */
    private fun serverOutput(block: () -> Unit): String {
        val console = System.out
        val captured = ByteArrayOutputStream()
        System.setOut(PrintStream(captured, true))
        try { block() } finally { System.setOut(console) }
        return captured.toString()
    }

    @Test
    fun emailNotificationsSwitchIsSavedOnTheServer() {
        // getBinding returns the binding attached to the fragment's root view, and the !! fails if
        // that view is not data-bound.
        val screen = DataBindingUtil.getBinding<FragmentNotificationSettingsBinding>(open("p13-switch@example.com").shown<NotificationsFragment>().requireView())!!
        screen.cbReceiveEmailNotification.performClick()
        TestBackend.settle()
        // The tap is saved on the server as optInEmail, and the checkbox stays checked.
        assertEquals(true, serverUser("p13-switch@example.com").optInEmail)
        assertTrue(screen.cbReceiveEmailNotification.isChecked)
    }

    @Test
    fun addedEmailIsVerifiedWithTheCodeSentToIt() {
        val activity = open("p13-verify@example.com")
        DataBindingUtil.getBinding<FragmentNotificationSettingsBinding>(activity.shown<NotificationsFragment>().requireView())!!
            .buttonAddEmail.performClick()
        TestBackend.settle(1000)
        // Tapping add e-mail shows AddPhoneNumberOrEmailFragment, whose binding holds both the
        // input field and the buttons.
        val dialog = DataBindingUtil.getBinding<DialogFragmentAddPhoneNumberOrEmailBinding>(activity.shown<AddPhoneNumberOrEmailFragment>().requireView())!!
        dialog.etUserPhoneNumberOrEmail.setText("p13-new@example.com")
        // the stub server prints each message it would send; the person reads the code in it
        val sent = serverOutput {
            dialog.buttonPrimary.performClick()
            TestBackend.settle()
        }
        // The regex takes the digits after "code for" and the new address, and groupValues[1] is
        // those digits. If no message matched, find returns null and the !! fails.
        dialog.etUserPhoneNumberOrEmail.setText(Regex("code for p13-new@example.com: (\\d+)").find(sent)!!.groupValues[1])
        dialog.buttonPrimary.performClick()
        TestBackend.settle()
        val user = serverUser("p13-verify@example.com")
        assertEquals("p13-new@example.com", user.email)
        assertEquals(true, user.emailVerified)
        // verified well within the 60-second resend countdown, which then stops
        assertEquals(app.getString(R.string.Profile_form_resend_code), dialog.buttonResend.text.toString())
    }

    @Test
    fun addedUsPhoneNumberIsVerifiedWithTheCodeSentBySms() {
        val activity = open("p13-phone@example.com")
        DataBindingUtil.getBinding<FragmentNotificationSettingsBinding>(activity.shown<NotificationsFragment>().requireView())!!
            .buttonAddPhoneNumber.performClick()
        TestBackend.settle(1000)
        val dialog = DataBindingUtil.getBinding<DialogFragmentAddPhoneNumberOrEmailBinding>(activity.shown<AddPhoneNumberOrEmailFragment>().requireView())!!
        dialog.etUserPhoneNumberOrEmail.setText("2025550113") // the picker offers the regions SMS reaches: +1
        val sent = serverOutput {
            dialog.buttonPrimary.performClick()
            TestBackend.settle()
        }
        // The plus is escaped so the regex matches it literally in the international number.
        val code = Regex("code for \\+12025550113: (\\d+)").find(sent)!!.groupValues[1]
        // Adds one and wraps at a million, so the code always differs and is padded to six digits;
        // for example, 123456 becomes 123457, and 999999 becomes 000000.
        dialog.etUserPhoneNumberOrEmail.setText("%06d".format((code.toInt() + 1) % 1_000_000)) // a mistyped code first
        dialog.buttonPrimary.performClick()
        TestBackend.settle()
        // The latest dialog is the error alert shown for the wrong code.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The verification code is not valid.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The alert is dismissed before the right code is typed into the same field.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        dialog.etUserPhoneNumberOrEmail.setText(code)
        dialog.buttonPrimary.performClick()
        TestBackend.settle()
        // The server stores the number with the +1 prefix.
        assertEquals("+12025550113", serverUser("p13-phone@example.com").phone)
    }

    @Test
    fun phoneCountryComesFromTheNetworkWhenTheSimReportsNone() {
        // the phone dialog's picker starts on this country
        shadowOf(app.getSystemService(TelephonyManager::class.java)).apply { setSimCountryIso(""); setNetworkCountryIso("ca") }
        // With the SIM reporting no country, the detected country is the network's.
        assertEquals("ca", GeneralUtils.getDetectedCountry(app))
    }
}
