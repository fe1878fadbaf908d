/*
 * Robolectric tests of SignupAddress for a user signed in through TestBackend. searchLondon taps
 * the address field, builds the AutocompleteActivity that the tap started for result, types London
 * and submits. The first test hands the result back with receiveResult, saves, and checks the
 * server's coordinates and the start of onboarding. The second test delivers the result to a
 * recreated screen before it resumes, then checks that the picked address still shows.
 */
package com.norsatia.ui.signing

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registration: home address (picked through Places autocomplete, shown on the map, saved to the user). */
@RunWith(RobolectricTestRunner::class)
class SignupAddressTest {
    /**
     * There is no ComposeScreen base here, so the application is taken from ApplicationProvider.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        // Runs before each test: Firebase is started before the backend connection is made.
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    /** Taps the address field; the place search screen the tap starts answers with "London" typed. */
    private fun searchLondon(activity: SignupAddress): Pair<Intent, AutocompleteActivity> {
        activity.findViewById<EditText>(R.id.search_address).performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        val searchScreen = Robolectric.buildActivity(AutocompleteActivity::class.java, search.intent).setup().get()
        // The search screen's first view holds the query field at child 0 and the search button at
        // child 1.
        val content = searchScreen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        (content.getChildAt(0) as EditText).setText("London")
        content.getChildAt(1).performClick()
        // The request intent is returned with the screen, so the caller can pair the result with
        // its request.
        return search.intent to searchScreen
    }

    @Test
    fun pickedAddressIsSavedAndOnboardingFollows() {
        TestBackend.signIn(app, "address@example.com")
        val activity = Robolectric.buildActivity(SignupAddress::class.java).setup().get()
        val (search, searchScreen) = searchLondon(activity)
        shadowOf(activity).receiveResult(search, shadowOf(searchScreen).resultCode, shadowOf(searchScreen).resultIntent)
        // The field shows the picked place's name, not the text that was typed.
        assertEquals("London, England", activity.findViewById<EditText>(R.id.search_address).text.toString())
        activity.findViewById<Button>(R.id.nxtGroupBtn).performClick()
        TestBackend.settle()
        val saved = runBlocking { (TestBackend.userRepo(app, "address@example.com").getMe() as ResultWrap.Success).data!!.user!!.address!! }
        // Coordinates are read back from the server and compared within 1e-6.
        assertEquals(51.5074, saved.latitude!!, 1e-6)
        assertEquals(-0.1278, saved.longitude!!, 1e-6)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun addressPickedWhileTheScreenWasRecreatedIsShown() {
        TestBackend.signIn(app, "address2@example.com")
        val activity = Robolectric.buildActivity(SignupAddress::class.java).setup().get()
        val searchScreen = searchLondon(activity).second
        // the screen was made anew while the search was open; the place comes back before its map is ready
        val recreated = Robolectric.buildActivity(SignupAddress::class.java).create().start()
        // onActivityResult is called directly because the recreated screen never made the request,
        // so receiveResult has no start to match.
        recreated.get().onActivityResult(100, Activity.RESULT_OK, shadowOf(searchScreen).resultIntent)
        // Resuming lets the map's ready callback be posted to the main looper, and settle runs it.
        recreated.resume().visible()
        TestBackend.settle(500)
        assertEquals("London, England", recreated.get().findViewById<EditText>(R.id.search_address).text.toString())
    }
}
