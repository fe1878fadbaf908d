package com.norsatia.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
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
import com.norsatia.ui.network.friends.InviteFriendsActivityTest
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

/** S8: onboarding builds the network, here by joining a group with its code, inviting a contact and from the phone's contacts. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest : ComposeScreen() {
    @Before
    fun online() = TestBackend.connect(app)

    @Test
    fun groupCodeJoinsTheGroup() {
        val group = runBlocking {
            (TestBackend.groupRepo(app, "onbhost@example.com").createGroup("Toddler Club", "ONB08", "https://media.example/g.png", true, "") as ResultWrap.Success).data!!.group!!
        }
        val me = TestBackend.signIn(app, "onboard@example.com")
        Robolectric.setupContentProvider(InviteFriendsActivityTest.AddressBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        TestBackend.settle(1000)
        val onboarding = ViewModelProvider(activity)[OnboardingViewModel::class.java] // the one the screens share
        onboarding.tryJoinGroup("ONB08") // as the family screen's code field does
        TestBackend.settle()
        assertEquals(group._id, (runBlocking { onboarding.joinedGroup.first() } as ResultWrap.Success).data._id)
        assertEquals(listOf(group._id), runBlocking { TestBackend.groupRepo(app, "onboard@example.com").getGroups(me.get_id()) }.map { it._id })

        // the invite page: a contact's e-mail carries the user's own invite link
        onboarding.inviteContactsSubmit(activity, listOf("noah@elsewhere.example"), "")
        TestBackend.settle(1000)
        val links = runBlocking { NetworkModule.friendsApiNew(TestBackend.signedIn(app, "onboard@example.com")).getInvitationLinks() as ResultWrap.Success }
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(links.data!!.getGeneralLink()!!))
    }

    @Test
    fun contactsAreReadOnceThePermissionIsGranted() {
        TestBackend.signIn(app, "onbcontacts@example.com")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        compose.onNodeWithText(activity.getString(R.string.Onboarding_persona_member_title)).performClick()
        compose.onNodeWithText(activity.getString(R.string.Button_title_soc_connect)).performScrollTo().performClick()
        TestBackend.settle(500)
        // Android answers the page's request: granted
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestBackend.settle()
        compose.onNodeWithText(activity.getString(R.string.Contacts_connect_tip)).assertDoesNotExist()
    }
}
