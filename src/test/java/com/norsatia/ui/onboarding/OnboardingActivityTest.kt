/*
 * Drives onboarding through three paths: joining a group by its code and then inviting a contact,
 * granting the contacts permission from the member persona, and creating a group from the builder
 * persona. The compose rule from ComposeScreen finds and clicks nodes. XML dialogs and their views
 * are reached through the fragment manager and view ids. The shared OnboardingViewModel is called
 * directly where the test acts as a field or page would. Each result is checked on screen or
 * through repositories and APIs acting as the signed-in user.
 */
package com.norsatia.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.norsatia.ComposeScreen
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.di.NetworkModule
import com.norsatia.models.friends.getGeneralLink
import com.norsatia.ui.dialogs.CreateGroupDialog
import com.norsatia.ui.dialogs.CreateGroupViewModel
import com.norsatia.ui.network.friends.InviteFriendsActivityTest
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding builds the network, here by joining a group with its code, inviting a contact and from the phone's contacts. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest : ComposeScreen() {
    @Before
    fun online() = TestBackend.connect(app)

    @Test
    fun groupCodeJoinsTheGroup() {
        // The host creates the group with its code first, so the code tried later names an
        // existing group.
        val group = runBlocking {
            (TestBackend.groupRepo(app, "onbhost@example.com").createGroup("Toddler Club", "ONB08", "https://media.example/g.png", true, "") as ResultWrap.Success).data!!.group!!
        }
        val me = TestBackend.signIn(app, "onboard@example.com")
        // The same fake address book as the invite friends test, registered together with the
        // permission so onboarding can read contacts.
        Robolectric.setupContentProvider(InviteFriendsActivityTest.AddressBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        TestBackend.settle(1000)
        // ViewModelProvider on the activity returns the instance scoped to it, so calls on it act
        // on the same state the screens show.
        val onboarding = ViewModelProvider(activity)[OnboardingViewModel::class.java] // the one the screens share
        onboarding.tryJoinGroup("ONB08") // as the family screen's code field does
        TestBackend.settle()
        // The first value of joinedGroup must be a Success holding the created group. The groups
        // fetched afterwards must be exactly that one group.
        assertEquals(group._id, (runBlocking { onboarding.joinedGroup.first() } as ResultWrap.Success).data._id)
        assertEquals(listOf(group._id), runBlocking { TestBackend.groupRepo(app, "onboard@example.com").getGroups(me.get_id()) }.map { it._id })

        // the invite page: a contact's e-mail carries the user's own invite link
        onboarding.inviteContactsSubmit(activity, listOf("noah@elsewhere.example"), "")
        TestBackend.settle(1000)
        val links = runBlocking { NetworkModule.friendsApiNew(TestBackend.signedIn(app, "onboard@example.com")).getInvitationLinks() as ResultWrap.Success }
        // The started intent carries the mail intent inside EXTRA_INTENT, so the link is read from
        // the inner one. Here the general link is expected, not the personal one.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(links.data!!.getGeneralLink()!!))
    }

    @Test
    fun contactsAreReadOnceThePermissionIsGranted() {
        TestBackend.signIn(app, "onbcontacts@example.com")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Choosing the member persona leads to the connect button. performScrollTo brings the
        // button into view before it is clicked.
        compose.onNodeWithText(activity.getString(R.string.Onboarding_persona_member_title)).performClick()
        compose.onNodeWithText(activity.getString(R.string.Button_title_soc_connect)).performScrollTo().performClick()
        TestBackend.settle(500)
        // Android answers the page's request: granted
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The request code and permissions come from the activity's own last request, so the
        // answer matches what was asked. The grant is set on the shadow app first, so a later
        // permission check also passes.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestBackend.settle()
        // Once the permission is granted, the connect tip must be gone.
        compose.onNodeWithText(activity.getString(R.string.Contacts_connect_tip)).assertDoesNotExist()
    }

    @Test
    fun groupCreatedDuringOnboardingOpensItsInvitePage() {
        TestBackend.signIn(app, "onbbuilder@example.com")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // onAllNodesWithText with index 0 is used because onNodeWithText fails if more than one
        // node carries the builder title.
        compose.onAllNodesWithText(activity.getString(R.string.Onboarding_persona_builder_title))[0].performClick()
        compose.onNodeWithText(activity.getString(R.string.Button_title_create_a_group)).performClick()
        TestBackend.settle(500)
        compose.waitForIdle() // the page opens the dialog
        // The dialog is looked up by its class's simple name, the tag it is expected to be shown
        // under.
        val dialog = activity.supportFragmentManager.findFragmentByTag(CreateGroupDialog::class.simpleName) as CreateGroupDialog
        // A 40 by 40 PNG is written to the cache directory, so the group picture has a real file
        // URI behind it.
        val photo = File(app.cacheDir, "group.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picture goes straight into the dialog's view model, the same call a picker result
        // would reach.
        ViewModelProvider(dialog)[CreateGroupViewModel::class.java].onGroupPictureSelected(Uri.fromFile(photo)) // as the picker hands it
        dialog.requireView().findViewById<EditText>(R.id.et_groupName).setText("Class #3 Parents")
        dialog.requireView().findViewById<EditText>(R.id.et_groupCode).setText("PAKI08")
        TestBackend.settle(1000)
        // Create is clicked only after the picture, name and code are all set.
        dialog.requireView().findViewById<View>(R.id.button_createGroup).performClick()
        TestBackend.settle()
        compose.onNodeWithText("Class #3 Parents").assertExists() // the invite page's title
    }
}
