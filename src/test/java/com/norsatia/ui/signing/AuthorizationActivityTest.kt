/*
 * Tests the launcher's AuthorizationActivity under Robolectric: with no session it shows the
 * sign-in buttons; with a stored session it resumes from the server and then opens the terms gate;
 * and when the session cannot be checked it falls back to sign-in.
 */
package com.norsatia.ui.signing

import android.view.View
import androidx.lifecycle.ViewModelProvider
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookActivity
import com.facebook.login.LoginManager
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** The app opens on its launcher and resumes a stored session (through the terms gate) or shows sign-in. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun withoutSessionTheSignInButtonsShow() {
        // Nothing is stored and no session exists, so after the wait the sign-in group must be
        // visible.
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        TestBackend.settle(1000)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.auth).visibility)
    }

    @Test
    fun storedSessionIsResumedFromTheServer() {
        val user = TestBackend.storeSession(app, "resume@example.com")
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        TestBackend.settle()
        // While a stored session is being resumed, the sign-in buttons stay hidden.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.auth).visibility)
        // The current user is filled from the server for the stored session's id.
        assertEquals(user.get_id(), Data.currentUser.get_id())
        // then the terms gate; once agreed, a new user goes on to registration
        ViewModelProvider(activity)[ToughClicksDialogViewModel::class.java].onAgree()
        TestBackend.settle()
        assertEquals(SignupNameEmail::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedSessionThatCannotBeCheckedOffersSignIn() {
        TestBackend.connect(app)
        LoginManager.getInstance().logOut()
        TestBackend.storeSession(app, "resume33@example.com")
        // Every user call made inside the block throws an IOException, so checking the session
        // fails as it would offline.
        val activity = TestBackend.userCallsAnswered({ throw IOException("offline") }) {
            Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get().also { TestBackend.settle() }
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.auth).visibility)
        // The child at index 1 of the auth group is the Facebook button; the Facebook SDK's
        // activity must start.
        activity.findViewById<ViewGroup>(R.id.auth).getChildAt(1).performClick() // "Sign in with Facebook"
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
