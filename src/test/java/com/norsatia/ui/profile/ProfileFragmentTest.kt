/*
 * Tests the profile screen under Robolectric, using the test backend and Compose test rules from
 * ComposeScreen. `openProfile` signs a user in, sets the in-memory session, and starts
 * FragmentHolderActivity the way the app opens a profile. Tests then drive
 * UserProfilePageViewModel and read results back from the server with `serverUser`. The
 * social-account tests work on the main screen's profile tab. `connect`, `answerPage` and
 * `disconnectFirst` follow each provider's page and its redirect back through the deep-link
 * router. The last two tests shadow AppUpdateManagerFactory with Play's fake manager to check the
 * update prompts.
 */
package com.norsatia.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.norsatia.ActivitiesFixtures
import com.norsatia.ComposeScreen
import com.norsatia.FragmentHolderActivity
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.Address
import com.norsatia.models.User
import com.norsatia.ui.ActivityType
import com.norsatia.ui.EditLocationDialog
import com.norsatia.ui.MainActivity
import com.norsatia.ui.dialogs.KidDialogKt
import com.norsatia.ui.dialogs.OtherKidDialog
import com.norsatia.ui.organisation.OrganisationActivity
import com.norsatia.utils.CallBack
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBitmapFactory

/** The profile page in the screen the app opens it in, FragmentHolderActivity; social accounts and the app update prompt on the main screen's profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest : ComposeScreen() {

    /** Signs [email] in as the app user and opens the profile of [userId] (default: the user's own). */
    private fun openProfile(email: String, userId: String? = null): ProfileFragment {
        // The stored session's user becomes the in-memory current user before the activity starts,
        // because the profile reads Data.currentUser.
        Data.currentUser = TestBackend.storeSession(app, email)
        // the signed-in token as the sign-in keeps it in memory (AuthorizationActivity.assignTokenAndCurrentUser)
        Data.authToken = StorageHelper(app).getStringFromPreferences("CR_AUTHORIZATION_TOKEN")
        // as NavigationHelper.toUserProfile opens it
        val intent = Intent(app, FragmentHolderActivity::class.java).putExtra("userId", userId ?: Data.currentUser._id)
            .putExtra("activityType", ActivityType.PROFILE).putExtra("isPreview", false)
        // Starting with `setup()` runs create, start and resume, so the fragment is attached to
        // its container before the wait.
        val activity = Robolectric.buildActivity(FragmentHolderActivity::class.java, intent).setup().get()
        TestBackend.settle()
        // The cast fails fast if the activity put anything other than ProfileFragment in its
        // container.
        return activity.supportFragmentManager.findFragmentById(R.id.container) as ProfileFragment
    }

    /**
     * ViewModelProvider with the fragment as owner returns the instance already kept in the
     * fragment's ViewModelStore, so calls reach the same model that the screen observes.
     */
    private fun ProfileFragment.viewModel() = ViewModelProvider(this)[UserProfilePageViewModel::class.java]

    /**
     * Reads the user back from the server. Both the cast and the `!!` throw if the call failed or
     * returned no user.
     */
    private fun serverUser(email: String): User =
        runBlocking { (TestBackend.userRepo(app, email).getMe() as ResultWrap.Success).data!!.user!! }

    @Test
    fun anotherUsersProfileShowsWhatTheyWroteAboutThemselves() {
        val other = TestBackend.userRepo(app, "p1-other@example.com")
        val otherId = runBlocking {
            // The other user becomes current before the update, so the about text is written as
            // that user.
            Data.currentUser = (other.getMe() as ResultWrap.Success).data!!.user
            other.updateUserAbout("We love long walks")
            Data.currentUser._id
        }
        val childId = ActivitiesFixtures.rest(app, "p1-other@example.com", "POST", "children",
            mapOf("name" to "Leo", "birthday" to "03/07/2019")).getJSONObject("item").getString("_id")
        val profile = openProfile("p1-viewer@example.com", otherId)
        compose.onNodeWithText("We love long walks").assertExists()
        // their child opens in the read-only dialog, with its week of availability
        profile.viewModel().onChildClick(childId)
        TestBackend.settle(1000)
        // A child of another user opens the read-only OtherKidDialog, not the editable one.
        val dialog = profile.requireActivity().supportFragmentManager.findFragmentByTag("dialog") as OtherKidDialog
        assertEquals("Leo", dialog.requireView().findViewById<TextView>(R.id.tv_childName).text.toString())
        // The availability fragment is nested in the dialog's own child manager, not in the
        // activity's manager.
        assertTrue(dialog.childFragmentManager.findFragmentById(R.id.weekly_availability_FL) is WeeklyAvialabilityFragment)
    }

    @Test
    fun childWithABirthdayInAnotherFormatOpensWithTheBirthdayToPickAgain() {
        val childId = ActivitiesFixtures.rest(app, "p17@example.com", "POST", "children",
            mapOf("name" to "Mia", "birthday" to "2019-03-07")).getJSONObject("item").getString("_id")
        val profile = openProfile("p17@example.com")
        profile.viewModel().onChildClick(childId)
        TestBackend.settle(1000)
        val dialog = profile.requireActivity().supportFragmentManager.findFragmentByTag("dialog") as KidDialogKt
        assertEquals("Mia", dialog.requireView().findViewById<TextView>(R.id.kid_name_edit_txt).text.toString())
        // The name is filled in, but the birthday field stays empty, so the user has to pick the
        // date again.
        assertEquals("", dialog.requireView().findViewById<TextView>(R.id.kid_birthday_edit_txt).text.toString())
    }

    @Test
    fun organisationsShowWithTheUsersRoleAndOpen() {
        openProfile("p5@example.com")
        // The owner label shows the role this user holds in the seeded organisation.
        compose.onNodeWithText(app.getString(R.string.Admins_title_owner)).assertExists()
        compose.onNodeWithText("Willow Parents Circle").performScrollTo().performClick()
        TestBackend.settle(1000)
        // Tapping the organisation's row starts OrganisationActivity; nextStartedActivity takes
        // the first activity started since the last read.
        assertEquals(OrganisationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedPhotoIsUploadedAndBecomesTheProfilePicture() {
        val viewModel = openProfile("p2@example.com").viewModel()
        val photo = File(app.cacheDir, "picked.png").apply {
            // Writes a real 64 by 48 PNG, so the picker gets a file that decodes.
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        viewModel.onImageChange(Uri.fromFile(photo))
        // The long wait covers the read, the upload and the profile update that follows it.
        TestBackend.settle(6000)
        val picture = serverUser("p2@example.com").picture
        // The message shows the actual URL. The picture must point into the media bucket and keep
        // the PNG extension.
        assertTrue(picture, picture.contains("media-bucket.example/") && picture.endsWith(".png"))
    }

    @Test
    fun photoThatCannotBeReadIsNotUploaded() {
        val viewModel = openProfile("p35@example.com").viewModel()
        ShadowBitmapFactory.setAllowInvalidImageData(false) // as Android's decoder: no bitmap for data it cannot read
        val photo = File(app.cacheDir, "unreadable.png").apply { writeText("not an image") }
        // `upload` returns null when the file cannot be decoded, so nothing is sent.
        assertNull(runBlocking { viewModel.upload(Uri.fromFile(photo)) })
    }

    @Test
    fun nameAboutAndHouseholdAreSaved() {
        val viewModel = openProfile("p3@example.com").viewModel()
        // The padded name is expected back trimmed once it is saved.
        viewModel.onUserNameChange("  Ann Lee ")
        viewModel.onUserAboutChange("Two kids, one dog")
        viewModel.onUserHouseholdInfoChange("Non-smoking home")
        // about and household are saved once typing pauses for a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Then waits for the saving requests that the debounce released.
        TestBackend.settle()
        val user = serverUser("p3@example.com")
        // All three fields are checked on the server, not on the screen.
        assertEquals("Ann Lee", user.name)
        assertEquals("Two kids, one dog", user.bio)
        assertEquals("Non-smoking home", user.household)
    }

    @Test
    fun hiddenHintLeavesTheCarousel() {
        val viewModel = openProfile("p6@example.com").viewModel()
        // Reads the carousel's current list through the StateFlow's value and maps each item to
        // its hint type.
        fun types() = (viewModel.profileCarouselItemsFlow as StateFlow<List<*>>).value.map { (it as com.norsatia.ui.profile.carousel.ProfileCarouselItem).type }
        val first = types().first()
        // Hides the first hint, so the check does not depend on which hints the user has.
        viewModel.onHideHintClick(first)
        TestBackend.settle()
        assertFalse(first in types())
    }

    /** [email], a registered user (as the deep-link router requires of a redirect's receiver), on the profile tab. */
    private fun ownProfileTab(email: String): ActivityController<MainActivity> {
        // The signed-in user gets a picture, a shown tutorial and an address before being saved
        // locally, so the main screen starts on its profile tab with the user already set up.
        StorageHelper(app).savecurrentUserInfo(TestBackend.signIn(app, email).apply {
            picture = "https://media.example/p7.png"; isTutorialShown = true; address = Address("Austin;Austin, TX, USA", 30.27, -97.74)
        })
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("fragmentId", R.id.profileFragment)).setup()
        TestBackend.settle()
        // generateSequence stops at the first null, and `count()` forces it, which drains every
        // activity started so far so that later reads see only new starts.
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the start's own screens (permission)
        return main
    }

    @Test
    fun homeAddressDialogClosesWhenTheScreenTurns() {
        val main = ownProfileTab("p28@example.com")
        EditLocationDialog(CallBack()).show(main.get().supportFragmentManager, "dialog") // as the address's edit button opens it
        TestBackend.settle(500)
        main.recreate() // the system rebuilds the open dialog, without the callback it was given
        TestBackend.settle(500)
        // After recreation, no EditLocationDialog may remain in the manager.
        assertEquals(0, main.get().supportFragmentManager.fragments.filterIsInstance<EditLocationDialog>().size)
    }

    /** Taps the [row]th "Connect" of the social-accounts row. */
    private fun connect(row: Int) = compose.onAllNodesWithText(app.getString(R.string.Button_title_soc_connect))[row].performScrollTo().performClick()

    /** Taps "Allow" (or "Deny") on the authorization page; the redirect goes through the deep-link router to [main]. */
    private fun answerPage(main: ActivityController<MainActivity>, allow: Boolean = true) {
        TestBackend.settle(1000)
        // TestBackend.opened turns the started intent for the provider's page into a running
        // activity whose views can be clicked.
        val page = TestBackend.opened(shadowOf(app).nextStartedActivity)
        // Inside the page's root group, the child at index 1 is Allow and the child at index 2 is
        // Deny.
        page.findViewById<ViewGroup>(android.R.id.content).let { (it.getChildAt(0) as ViewGroup).getChildAt(if (allow) 1 else 2).performClick() }
        TestBackend.settle(1000)
        // The page's own next start is the redirect; opening it runs the deep-link router, whose
        // next start is the way back into the app.
        val back = shadowOf(TestBackend.opened(shadowOf(page).nextStartedActivity)).nextStartedActivity
        // to the running main screen, whose profile holds the connect's state
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // The flags must equal REORDER_TO_FRONT exactly, so the existing main screen is brought
        // forward rather than a new one being built.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.flags)
        // Delivers that intent to the running controller, as the system would do for a reordered
        // activity.
        main.newIntent(back)
        TestBackend.settle()
    }

    /** Disconnects the first connected account of the row. */
    private fun disconnectFirst() {
        // The first Manage button belongs to the first connected account; Disconnect is in the
        // menu it opens.
        compose.onAllNodesWithText(app.getString(R.string.Button_title_manage))[0].performScrollTo().performClick()
        compose.onNodeWithText("Disconnect").performClick()
        TestBackend.settle()
    }

    /**
     * Sorting the types makes the comparisons independent of the order the server returns them in.
     */
    private fun connected(email: String) = serverUser(email).socialProfiles.map { it.profileType }.sorted()

    @Test
    fun facebookAndLinkedInAreConnectedThroughTheirPagesAndDisconnected() {
        val main = ownProfileTab("p7@example.com")
        // LinkedIn: its page, "Allow", the redirect through the deep-link router back to the profile
        connect(2)
        answerPage(main)
        // Facebook: the SDK's login, for the account p7 logs in with there
        connect(0)
        // No provider page here: the Facebook SDK's login is answered directly for the given
        // account.
        TestBackend.facebookLogin(main.get(), "p7-facebook@example.com")
        TestBackend.settle()
        assertEquals(listOf("facebook", "linkedin"), connected("p7@example.com"))
        disconnectFirst()
        // Disconnecting the first account removes Facebook and leaves LinkedIn, matching the
        // sorted order.
        assertEquals(listOf("linkedin"), connected("p7@example.com"))
    }

    @Test
    fun twitterIsConnectedThroughItsPageAfterADenialAndDisconnected() {
        val main = ownProfileTab("p7-twitter@example.com")
        connect(1)
        answerPage(main, allow = false)
        // A denial leaves nothing connected, and the next Connect still works.
        assertEquals(emptyList<String>(), connected("p7-twitter@example.com"))
        // the request token's callback with a verifier, exchanged for the account's token
        connect(1)
        answerPage(main)
        assertEquals(listOf("twitter"), connected("p7-twitter@example.com"))
        disconnectFirst()
        assertEquals(emptyList<String>(), connected("p7-twitter@example.com"))
    }

    @Test
    fun instagramIsConnectedThroughItsPageAndDisconnected() {
        val main = ownProfileTab("p7-instagram@example.com")
        connect(3)
        answerPage(main)
        assertEquals(listOf("instagram"), connected("p7-instagram@example.com"))
        disconnectFirst()
        assertEquals(emptyList<String>(), connected("p7-instagram@example.com"))
    }

    @Test
    fun idCheckBadgeShowsAndOpensItsDialog() {
        // p4's passed ID check is seeded (the vendor reports it to the backend, not through the app)
        val viewModel = openProfile("p4@example.com").viewModel()
        // Waits at most five seconds for the first non-empty badge list; `single` also asserts
        // that exactly one badge exists.
        val badge = runBlocking { withTimeout(5000) { viewModel.badgesFlow.first { it.isNotEmpty() } } }.single()
        viewModel.onBadgeClick(badge.badgeId)
        TestBackend.settle(500)
        // The dialog shows the seeded verified name.
        compose.onNodeWithText("Paula Fourie").assertExists()
        compose.onNodeWithText(app.getString(R.string.Id_verify_read_more_button_long_id)).assertExists()
    }

    /** Play as the app asks it (AppUpdateManagerFactory), answered by the library's own fake: a flexible update waits. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayWithUpdate {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager =
                FakeAppUpdateManager(context).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        }
    }

    @Test
    @Config(shadows = [PlayWithUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun availableUpdateIsOfferedOnTheOwnProfileAndOpensTheStore() {
        TestBackend.signIn(app, "p10@example.com")
        val intent = Intent(app, MainActivity::class.java).putExtra("fragmentId", R.id.profileFragment)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        TestBackend.settle()
        compose.onNodeWithText(app.getString(R.string.New_update_Android_Play_Store)).performScrollTo().performClick()
        // Drains every started activity and keeps each one's data URI, so the store link is found
        // whatever else was started with it.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.data?.toString() }.toList()
        // The message lists every URI that was opened if the store's details link for this package
        // is missing.
        assertTrue(opened.toString(), "market://details?id=${app.packageName}" in opened)
    }

    /** As [PlayWithUpdate], with an update that Play allows to install at once. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayWithImmediateUpdate {
        companion object {
            /**
             * Keeps the fake that the app created so the test can inspect it; reading it before
             * `create` runs throws, because it is lateinit.
             */
            lateinit var play: FakeAppUpdateManager

            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager =
                FakeAppUpdateManager(context).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }.also { play = it }
        }
    }

    @Test
    @Config(shadows = [PlayWithImmediateUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun immediateUpdateStartsPlaysUpdateScreenWithTheMainScreen() {
        TestBackend.signIn(app, "p10b@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestBackend.settle(500)
        // The fake reports the immediate flow as visible only when the app has started it.
        assertTrue(PlayWithImmediateUpdate.play.isImmediateFlowVisible)
    }
}
