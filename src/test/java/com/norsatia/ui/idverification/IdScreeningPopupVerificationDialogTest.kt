/*
 * Builds on ComposeScreen, which supplies app and compose, to drive the identity check from
 * Settings. The first test taps Community Finder as an unverified user and presses the popup's
 * button. It then builds the SDK's InquiryActivity from the intent Settings started, completes it
 * and hands its result back by hand. Finally it checks the server status and that the reloaded
 * user survives Parcel serialization. The second test edits Data.currentUser after launch so the
 * same tap opens CommunityFinderSettingsActivity.
 */
package com.norsatia.ui.idverification

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.Button
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalrador.sdk2.inquiry.InquiryActivity
import com.norsatia.ComposeScreen
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.UserAddressComponentsData
import com.norsatia.di.NetworkModule
import com.norsatia.models.Address
import com.norsatia.models.UserIdVerification
import com.norsatia.ui.commfinder.CommunityFinderSettingsActivity
import com.norsatia.ui.profile.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An unverified user meets the verification popup, completes the SDK's inquiry and the server gets it. */
@RunWith(RobolectricTestRunner::class)
class IdScreeningPopupVerificationDialogTest : ComposeScreen() {
    @Test
    fun completedInquiryIsSentToTheServer() {
        val settings = TestBackend.launch<SettingsActivity>(app, "p15@example.com")
        // Community Finder is for verified users only
        settings.findViewById<View>(R.id.container_communityFinder).performClick()
        // The button is found by its string resource text inside the Compose popup.
        compose.onNodeWithText(app.getString(R.string.Id_verify_complete_check_button)).performClick()

        // Takes the intent Settings started for a result; the same intent later keys the result
        // handed back.
        val started = shadowOf(settings).nextStartedActivityForResult
        val inquiry = Robolectric.buildActivity(InquiryActivity::class.java, started.intent).setup().get()
        val shown = ArrayList<View>()
        inquiry.window.decorView.findViewsWithText(shown, InquiryActivity.BUTTON_COMPLETE, View.FIND_VIEWS_WITH_TEXT)
        (shown.single() as Button).performClick()
        // The inquiry's result code and data are delivered to Settings with receiveResult, and
        // settle then lets the upload finish.
        shadowOf(settings).receiveResult(started.intent, shadowOf(inquiry).resultCode, shadowOf(inquiry).resultIntent)
        TestBackend.settle()

        val verification = runBlocking { (TestBackend.userRepo(app, "p15@example.com").getMe() as ResultWrap.Success).data!!.user!!.idVerification }
        assertEquals("pending", verification.status)
        // the user as the server now reports them, with that verification, travels in a Bundle
        val me = runBlocking { (NetworkModule.userApiNew(TestBackend.signedIn(app, "p15@example.com")).me() as ResultWrap.Success).data!!.user!! }
        // writeToParcel makes the Bundle serialize the user; a field that is not Serializable
        // throws here, failing the test without an assert.
        Bundle().apply { putSerializable("user", me) }.writeToParcel(Parcel.obtain(), 0)
    }

    @Test
    fun verifiedParentOutsideNewYorkOpensCommunityFinder() {
        val settings = TestBackend.launch<SettingsActivity>(app, "p15-boston@example.com")
        // ID verified, living in Boston, with no background check
        with(Data.currentUser) {
            idVerification = UserIdVerification("2024-05-01T10:00:00.000Z", "success", null, null)
            address = Address("1 Main Street;Back Bay, Boston, Massachusetts, United States", 42.36, -71.06)
            addressComponents = UserAddressComponentsData("Massachusetts", null, "Boston", "United States")
        }
        settings.findViewById<View>(R.id.container_communityFinder).performClick()
        // ?. turns no started activity into null, which fails the equality.
        assertEquals(CommunityFinderSettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }
}
