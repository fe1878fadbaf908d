/*
 * Tests the group dialogs shown over MainActivity: creating a group with a photo, with and without
 * a code, joining a group by code, and sharing a group's invite link. Each test signs in, builds
 * the main screen and opens a dialog with the open helper. createGroup fills the create dialog as
 * a user would, with the photo fed straight into the view model. Results are checked on the
 * backend through TestBackend.groupRepo, and started screens and shares are checked through the
 * recorded intents.
 */
package com.norsatia.ui.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.ui.MainActivity
import com.norsatia.ui.genericgroup.GenericGroupActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Create a group, join a group by code, share a group code: the dialogs over the main screen. */
@RunWith(RobolectricTestRunner::class)
class GroupDialogsTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    private fun mainScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.settle(1500)
        return activity
    }

    private fun <T : androidx.fragment.app.DialogFragment> MainActivity.open(dialog: T): T {
        // The dialog is shown without a tag, and the wait lets its view exist before callers use
        // requireView.
        dialog.show(supportFragmentManager, null)
        TestBackend.settle(500)
        return dialog
    }

    private fun MainActivity.createGroup(name: String, code: String): CreateGroupDialog {
        val dialog = open(CreateGroupDialog())
        // A real 40 by 40 PNG file is written, so the create path has actual image data.
        val photo = File(app.cacheDir, "group.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        ViewModelProvider(dialog)[CreateGroupViewModel::class.java].onGroupPictureSelected(Uri.fromFile(photo)) // as the picker hands it
        dialog.requireView().findViewById<EditText>(R.id.et_groupName).setText(name)
        dialog.requireView().findViewById<EditText>(R.id.et_groupCode).setText(code)
        // The wait lets the typed name and code reach the dialog before the create button is
        // clicked.
        TestBackend.settle(1000)
        dialog.requireView().findViewById<View>(R.id.button_createGroup).performClick()
        TestBackend.settle(500)
        if (code.isEmpty()) (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // without a code, the app asks first
        // The last wait covers the create call on both branches, so the caller can read the
        // backend or the error text.
        TestBackend.settle()
        return dialog
    }

    @Test
    fun groupIsCreatedWithItsPhotoWithoutACodeAndATakenCodeIsShown() {
        val me = TestBackend.signIn(app, "creator@example.com")
        val activity = mainScreen()
        activity.createGroup("Creek Walkers", "")
        // single() checks that the creator now has exactly one group.
        val group = runBlocking { TestBackend.groupRepo(app, "creator@example.com").getGroups(me.get_id()) }.single()
        assertEquals("Creek Walkers", group.title)
        // An http link shows the photo was stored by the server, not kept as the local file Uri.
        assertTrue(group.imageLink!!.startsWith("http"))
        // A rival group takes CREEK12 straight through the repository, so the next dialog's code
        // is already in use.
        runBlocking { TestBackend.groupRepo(app, "creator@example.com").createGroup("Creek Rivals", "CREEK12", "https://media.example/g.png", true, "") }
        val again = activity.createGroup("Creek Walkers Two", "CREEK12")
        // With a taken code the dialog stays open and shows this message in tv_error.
        assertEquals(app.getString(R.string.Groups_choose_code_error_taken), again.requireView().findViewById<TextView>(R.id.tv_error).text.toString())
    }

    @Test
    fun codeJoinsTheGroupAndOpensIt() {
        // Another user creates the group, so only the code can make the joiner a member.
        val group = runBlocking {
            (TestBackend.groupRepo(app, "joinhost@example.com").createGroup("Park Friends", "JOIN13", "https://media.example/g.png", true, "") as ResultWrap.Success).data!!.group!!
        }
        val me = TestBackend.signIn(app, "joiner@example.com")
        val activity = mainScreen()
        val dialog = activity.open(JoinGroupDialog())
        dialog.requireView().findViewById<EditText>(R.id.group_code_edit_txt).setText("JOIN13")
        dialog.requireView().findViewById<View>(R.id.join_group_btn).performClick()
        TestBackend.settle()
        // The joiner's groups must be exactly this one group, matched by id.
        assertEquals(listOf(group._id), runBlocking { TestBackend.groupRepo(app, "joiner@example.com").getGroups(me.get_id()) }.map { it._id })
        // Joining also starts the group's screen from the main activity.
        assertEquals(GenericGroupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareSendsTheGroupsInviteLink() {
        TestBackend.signIn(app, "sharer@example.com")
        val (group, link) = runBlocking {
            val repo = TestBackend.groupRepo(app, "sharer@example.com")
            val group = (repo.createGroup("Story Time", "SHARE14", "https://media.example/g.png", true, "") as ResultWrap.Success).data!!.group!!
            // The invite link comes from the backend, and the same value is handed to the dialog
            // and checked in the share.
            group to (repo.getGroupInvitationLink(group._id) as ResultWrap.Success).data
        }
        val activity = mainScreen()
        val dialog = activity.open(InviteGroupDialog.newInstance(InviteGroupDialog.InvitePayload.ForGroup(group, link)))
        dialog.requireView().findViewById<View>(R.id.share_link_btn).performClick()
        // Sharing starts a chooser whose EXTRA_INTENT holds the actual send intent, and the link
        // must appear in its text.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
    }
}
