package com.norsatia.ui.signing

import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.helpers.StorageHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S5 registration: name and e-mail. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    private fun meOf(email: String) = runBlocking { (TestBackend.userRepo(app, email).getMe() as ResultWrap.Success).data!!.user!! }

    @Test
    fun nameIsSavedAndTheAddressStepFollows() {
        val user = TestBackend.signIn(app, "name@example.com")
        user.picture = "https://media.example/name.png" // a photo chosen before
        StorageHelper(app).savecurrentUserInfo(user)
        val activity = Robolectric.buildActivity(SignupNameEmail::class.java).setup().get()
        TestBackend.settle(1000) // the button takes one click a second from the device's start
        activity.findViewById<EditText>(R.id.name_ET).setText("Dana Parent")
        activity.findViewById<Button>(R.id.nxtAdressBtn).performClick()
        TestBackend.settle()
        assertEquals("Dana Parent", meOf("name@example.com").name)
        assertEquals(SignupAddress::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
