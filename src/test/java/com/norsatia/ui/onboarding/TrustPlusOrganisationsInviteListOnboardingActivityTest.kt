/*
 * Checks the screen that lists organisation invites before onboarding. An admin of a seeded
 * organisation first invites the new parent through a REST call. The parent then signs in and
 * opens the screen, and the organisation's name must appear in the Compose tree. Skipping shows an
 * AlertDialog naming the organisation, and its positive button leads on to OnboardingActivity. The
 * second test recreates the activity and expects the invite to still be listed.
 */
package com.norsatia.ui.onboarding

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norsatia.ComposeScreen
import com.norsatia.ActivitiesFixtures
import com.norsatia.R
import com.norsatia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An organisation's invite is listed before onboarding; skipping it names the organisation, then onboarding follows. */
@RunWith(RobolectricTestRunner::class)
class TrustPlusOrganisationsInviteListOnboardingActivityTest : ComposeScreen() {
    @Test
    fun invitingOrganisationIsListedAndNamedWhenSkipped() {
        // the seeded organisation's admin invites the new parent
        ActivitiesFixtures.rest(app, "s7admin@example.com", "POST", "organisations/org-s7/invite", mapOf("emails" to listOf("invited@example.com")))
        TestBackend.signIn(app, "invited@example.com")
        val activity = Robolectric.buildActivity(TrustPlusOrganisationsInviteListOnboardingActivity::class.java).setup().get()
        TestBackend.settle(1500)

        // substring lets the name match inside a longer text. useUnmergedTree searches single text
        // nodes instead of merged semantics nodes.
        compose.onNodeWithText("Lighthouse Families", substring = true, useUnmergedTree = true).assertExists()
        compose.onNodeWithText(activity.getString(R.string.Button_title_skip), useUnmergedTree = true).performClick()
        // getLatestDialog returns the dialog shown last, so the cast fails if skipping showed
        // anything other than an AlertDialog.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.findViewById<TextView>(android.R.id.message)!!.text.contains("Lighthouse Families"))
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle(500) // the dialog hands the click on through the main looper
        // Robolectric only records the started intent; onboarding itself is not launched here.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun invitingOrganisationIsStillListedAfterTheScreenTurns() {
        ActivitiesFixtures.rest(app, "s7admin@example.com", "POST", "organisations/org-s7/invite", mapOf("emails" to listOf("turned@example.com")))
        TestBackend.signIn(app, "turned@example.com")
        val screen = Robolectric.buildActivity(TrustPlusOrganisationsInviteListOnboardingActivity::class.java).setup()
        TestBackend.settle(1500)
        screen.recreate() // the phone turns: the view model keeps the invites already loaded
        TestBackend.settle(1500)
        compose.onNodeWithText("Lighthouse Families", substring = true, useUnmergedTree = true).assertExists()
    }
}
