/*
 * Tests inviting friends from the phone's contacts. AddressBook is registered under the contacts
 * authority, so the activity's contact queries read two rows from it. The first test grants the
 * contacts permission and sets the matching preference flag. It registers a mail app, then
 * launches InviteFriendsActivity and sends it the permission result. It then taps invite on the
 * second contact and checks both the server's record of the invite and the e-mail text, which must
 * carry the user's personal link. The second test drives ConnectContactsDialogViewModel directly:
 * it expects null before the links load and a non-blank link after settling.
 */
package com.norsatia.ui.network.friends

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.di.NetworkModule
import com.norsatia.repositories.FriendsRepoImpl
import com.norsatia.ui.dialogs.ConnectContactsDialogViewModel
import com.norsatia.models.friends.getPersonalLink
import com.norsatia.helpers.StorageHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** Inviting friends from the phone's contacts (here by e-mail, with the user's own invite link). */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The phone's address book: two contacts with an e-mail address each. */
    class AddressBook : ContentProvider() {
        // The list positions match the contact _ID values "0" and "1", so an e-mail query for a
        // contact id reads emails[id].
        private val emails = listOf("c13mia@example.com", "noah@elsewhere.example")
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            if (uri == ContactsContract.CommonDataKinds.Email.CONTENT_URI) {
                // Takes the text after the first "=" in the selection as the contact id; for
                // example, a selection ending in "= 1" gives the second address. Text that is not
                // a number makes toInt throw.
                val id = selection!!.substringAfter("=").trim().toInt()
                MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Email.TYPE))
                    .apply { addRow(arrayOf<Any>(emails[id], ContactsContract.CommonDataKinds.Email.TYPE_HOME)) }
            } else {
                // Any URI other than the e-mail one returns both contacts, each marked as having
                // no phone number.
                MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    .apply { addRow(arrayOf("Mia", "0", "0")); addRow(arrayOf("Noah", "1", "0")) }
            }
        override fun getType(uri: Uri): String? = null
        // Writes change nothing: they return null or 0 rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun start() {
        TestBackend.startFirebase()
        // Registering under ContactsContract.AUTHORITY sends contacts queries made through the
        // content resolver in this test to AddressBook.
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
    }

    @Test
    fun contactsAreListedAndOneIsInvitedByEmail() {
        Data.currentUser = TestBackend.storeSession(app, "c13nina@example.com")
        Data.authToken = StorageHelper(app).getStringFromPreferences("CR_AUTHORIZATION_TOKEN")
        // The contacts permission preference is set before launch, alongside the real permission
        // grant on the next line.
        StorageHelper(app).saveBooleanInPreferences("CR_IS_CONTACTS_LIST_PERMISSION_GRANT", true)
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers an activity that answers SENDTO mailto: intents, so the invite e-mail has an
        // app to open.
        Shadows.shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), // a mail app
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.example"; name = "mail.example.Compose" } })

        val activity = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        TestBackend.settle(1000)
        // Android answers the activity's permission request
        activity.onRequestPermissionsResult(111, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestBackend.settle()
        val contacts = activity.findViewById<RecyclerView>(R.id.invite_contacts_recycler)
        // One row for each of the two contacts.
        assertEquals(2, contacts.adapter!!.itemCount)

        contacts.measure(0, 0); contacts.layout(0, 0, 1000, 1000)
        // Position 1 is the second contact, whose address is not the one that appears in the
        // e-mail stub's other row.
        contacts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.invite_btn).performClick()
        TestBackend.settle(1000)
        val me = runBlocking { (TestBackend.userRepo(app, "c13nina@example.com").getMe() as ResultWrap.Success).data!!.user!! }
        // The server records the invited address in the user's externalInvitesViaEmail list.
        assertEquals(listOf("noah@elsewhere.example"), me.externalInvitesViaEmail)
        // the e-mail carries the user's own invite link
        val links = runBlocking { NetworkModule.friendsApiNew(TestBackend.signedIn(app, "c13nina@example.com")).getInvitationLinks() as ResultWrap.Success }
        // The next started activity is the e-mail intent. Its EXTRA_TEXT must contain the personal
        // link the server reports for this user.
        assertTrue(Shadows.shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.contains(links.data!!.getPersonalLink()!!))
    }

    @Test
    fun connectContactsDialogWaitsForTheInviteLinks() {
        val api = TestBackend.signedIn(app, "c13ava@example.com")
        // The view model is built directly on a repository over this user's APIs, with no dialog
        // shown.
        val viewModel = ConnectContactsDialogViewModel(FriendsRepoImpl(NetworkModule.friendsApiNew(api), NetworkModule.userApiNew(api)))
        // while the links load the dialog gets no link (its progress bar), not the blank of a failed fetch
        assertEquals(null, runBlocking { viewModel.getInviteLinkFlow(false).first() })
        // After settling, the same flow yields the loaded link, which must be non-blank.
        TestBackend.settle()
        assertTrue(runBlocking { viewModel.getInviteLinkFlow(false).first() }!!.isNotBlank())
    }
}
