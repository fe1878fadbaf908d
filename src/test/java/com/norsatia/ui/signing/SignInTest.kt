/*
 * Drives sign-in end to end under Robolectric: the e-mail flow through FirebaseUI's
 * SignInActivity, e-mail links, Facebook, server answers that do not complete a sign-in, the terms
 * dialog and an organisation invite. `signInWithEmail` starts the launcher and taps the e-mail
 * button. It then builds the SignInActivity that was asked for, types the address and feeds the
 * result back by hand. Tests read results from Data, from stored preferences, from started
 * activities and from the shown dialogs and toasts.
 */
package com.norsatia.ui.signing

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.facebook.login.LoginManager
import com.firebase.ui.auth.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.norsatia.ComposeScreen
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import com.norsatia.helpers.StorageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException

/** Sign in / sign up through the sign-in screens (e-mail, Facebook), the terms-of-service gate after it, an organisation invite. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : ComposeScreen() {
    @Before
    fun signedOut() {
        // Signs out of Firebase and Facebook before each test, so no earlier session carries over.
        TestBackend.connect(app)
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
    }

    /** Presses the e-mail button, types [email] on the sign-in screen and hands its result back. */
    private fun signInWithEmail(email: String): AuthorizationActivity {
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        TestBackend.settle(500)
        activity.findViewById<ViewGroup>(R.id.auth).getChildAt(3).performClick() // "Sign in with e-mail"
        // The launcher starts sign-in for a result; the request is read so its result can be
        // returned by hand.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Robolectric also records the start in the plain list, so it is consumed there as well
        // and later reads see only newer starts.
        shadowOf(activity).nextStartedActivity // the same start, in the plain list
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, started.intent).setup().get()
        val form = (signIn.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
        (form.getChildAt(1) as EditText).setText(email)
        (form.getChildAt(2) as Button).performClick()
        // Passes the sign-in's result code and intent back to the launcher, as the system would
        // when SignInActivity finishes.
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        TestBackend.settle()
        return activity
    }

    /** Whether the loading spinner (the one plain Dialog the sign-in screen shows) is left up. */
    private fun spinnerShown() = ShadowDialog.getShownDialogs().any { it.javaClass == Dialog::class.java && it.isShowing }

    @Test
    fun emailSignInOpensASessionOnTheServer() {
        signInWithEmail("signin@example.com")
        assertEquals("signin@example.com", Data.currentUser.email)
        // The token kept in memory must equal the one saved in the app's preference file.
        assertEquals(Data.authToken, app.getSharedPreferences("CarefullyPrefs", 0).getString("CR_AUTHORIZATION_TOKEN", null))
    }

    @Test
    fun emailLinkOpenedWhileTheAppIsOnSignInSignsIn() {
        val controller = Robolectric.buildActivity(AuthorizationActivity::class.java).setup()
        TestBackend.settle(500)
        // the link in the sign-in e-mail, opened while the app already shows sign-in
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.company.example/install?mode=signIn&email=emaillink@example.com")))
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, started.intent).setup().get()
        // No typing is needed here; the link already carries the mode and the address.
        shadowOf(controller.get()).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        TestBackend.settle()
        assertEquals("emaillink@example.com", Data.currentUser.email)
    }

    @Test
    fun facebookLeadsANewUserToTheTermsAndACancelStaysOnSignIn() {
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        TestBackend.settle(500)
        val facebook = activity.findViewById<ViewGroup>(R.id.auth).getChildAt(1) // "Sign in with Facebook"
        facebook.performClick()
        // A null account answers the Facebook login as a denial.
        TestBackend.facebookLogin(activity, null) // "Deny"
        TestBackend.settle()
        // After the denial no token is stored, and sign-in stays on screen.
        assertEquals(null, StorageHelper(activity).getStringFromPreferences("CR_AUTHORIZATION_TOKEN"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.auth).visibility)

        facebook.performClick()
        TestBackend.facebookLogin(activity, "s2-facebook@example.com")
        TestBackend.settle()
        assertEquals("s2-facebook@example.com", Data.currentUser.email)
        compose.onNodeWithText("I agree", useUnmergedTree = true).assertExists()
    }

    @Test
    fun emailSignInTheServerDoesNotCompleteClosesTheSpinner() {
        // the sign-in is answered with a code that is neither a login nor a new account
        TestBackend.userCallsAnswered({ if (it.url.encodedPath.endsWith("firebase-login")) """{"code":202,"message":"Try later"}""" else null }) {
            // Only requests made inside the block see the overridden answer.
            signInWithEmail("signin26@example.com")
        }
        assertFalse(spinnerShown())
        // the user's details cannot be fetched after the sign-in (offline)
        TestBackend.userCallsAnswered({ if (it.method == "GET") throw IOException("offline") else null }) {
            signInWithEmail("signin33@example.com")
        }
        assertFalse(spinnerShown())
    }

    @Test
    fun facebookSignInNotCompletedOrBannedClosesTheSpinner() {
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        TestBackend.settle(500)
        val facebook = activity.findViewById<ViewGroup>(R.id.auth).getChildAt(1) // "Sign in with Facebook"
        // The lambda reads this variable on every call, so changing it later switches the answer
        // without replacing the override.
        var answer = """{"code":200,"message":"Try later"}""" // neither a new account nor a login
        TestBackend.userCallsAnswered({ if (it.url.encodedPath.endsWith("users/access-token")) answer else null }) {
            facebook.performClick()
            TestBackend.facebookLogin(activity, "s2-facebook30@example.com")
            TestBackend.settle()
            // The toast repeats the server's message after a fixed prefix.
            assertEquals("Failed with Message: Try later", ShadowToast.getTextOfLatestToast())
            assertFalse(spinnerShown())
            answer = """{"code":403,"message":"Banned"}""" // a banned user
            // Logging out of Facebook lets the second click start a new login.
            LoginManager.getInstance().logOut()
            facebook.performClick()
            TestBackend.facebookLogin(activity, "s2-facebook30@example.com")
            TestBackend.settle()
            assertFalse(spinnerShown())
        }
    }

    @Test
    fun acceptingTheTermsLeadsANewUserToRegistration() {
        val activity = signInWithEmail("terms@example.com")
        // The dialog's full-screen box merges the card, so the check box is found in the unmerged tree: the
        // first clickable beside its label (Disagree and Continue follow it).
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("I agree")), useUnmergedTree = true).onFirst().performClick()
        compose.onNodeWithText(activity.getString(R.string.Button_title_continue), useUnmergedTree = true).performClick()
        TestBackend.settle()
        // Continuing after agreeing starts registration and finishes the launcher.
        assertEquals(SignupNameEmail::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun linksInTheTermsCanBeTapped() {
        signInWithEmail("termslinks@example.com")
        compose.onNodeWithText("I agree", useUnmergedTree = true).assertExists()
        // A depth-first search that returns the first TextView whose text contains "privacy
        // policy", or null if none does.
        fun terms(view: View): TextView? = if (view is TextView && view.text.contains("privacy policy")) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { terms(group.getChildAt(it)) } }
        val text = terms(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // the seeded terms: a link of the markup, a web address and an e-mail address
        val links = (text.text as Spanned).getSpans(0, text.text.length, URLSpan::class.java).map { it.url }
        // Compared as a set, so the order of the spans does not matter.
        assertEquals(setOf("https://terms.example/privacy", "https://www.carefully.example", "mailto:help@carefully.example"), links.toSet())
        // LinkMovementMethod is what makes the URL spans respond to taps.
        assertTrue(text.movementMethod is LinkMovementMethod)
    }

    @Test
    fun organisationInviteOffersSignUpWithGoogle() {
        // The invite extra switches the launcher to its organisation sign-up, which offers Google.
        val intent = Intent(app, AuthorizationActivity::class.java).putExtra(AuthorizationActivity.KEY_INVITED_BY_ORGANISATION, true)
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup().get()
        compose.onNodeWithText(activity.getString(R.string.Button_title_signup_google), useUnmergedTree = true).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInActivity::class.java.name, started.intent.component!!.className)
        // FirebaseUI receives the provider as an extra, and here that provider is Google.
        assertEquals("google.com", started.intent.getStringExtra("com.firebase.ui.auth.extra_provider"))
    }
}
