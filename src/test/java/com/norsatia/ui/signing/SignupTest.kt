/*
 * Signs in with media permissions granted, opens the name step and picks two photos in turn. The
 * first is a flat grey photo that must raise a No face found dialog; the second is a gradient that
 * must be accepted. With a name typed and Next pressed, the user read back from the backend must
 * carry that name and an uploaded picture. The address step must also be the next start.
 */
package com.norsatia.ui.signing

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.utils.MediaPermissions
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

/** Registration: name, e-mail and a photo that shows a face. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    /**
     * Reads the user fresh through a repository for that e-mail; the cast and !! turn any failed
     * read into a failed test.
     */
    private fun meOf(email: String) = runBlocking { (TestBackend.userRepo(app, email).getMe() as ResultWrap.Success).data!!.user!! }

    /** A 60x60 PNG in the app's cache: one colour, or a gradient standing in for a face. */
    private fun photo(name: String, blank: Boolean) = File(app.cacheDir, name).apply {
        // Each pixel index maps to row it / 60 and column it % 60. Red is the column times 4 and
        // green is the row times 4, so both run from 0 to 236 and stay in range. For example,
        // pixel 61 (row 1, column 1) gets rgb(4, 4, 128). With blank set, every pixel is LTGRAY.
        val pixels = IntArray(60 * 60) { if (blank) Color.LTGRAY else Color.rgb(it % 60 * 4, it / 60 * 4, 128) }
        // PNG is lossless, so the quality 100 argument has no effect and the file keeps the pixels
        // exactly.
        outputStream().use { Bitmap.createBitmap(pixels, 60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun nameAndPhotoAreSavedAndTheAddressStepFollows() {
        TestBackend.signIn(app, "name@mail.example.com")
        // The spread passes every entry of MediaPermissions.permissions, so all of them are held
        // before the screen starts.
        shadowOf(app).grantPermissions(*MediaPermissions.permissions)
        val activity = Robolectric.buildActivity(SignupNameEmail::class.java).setup().get()
        TestBackend.settle(1000) // the button takes one click a second from the device's start
        activity.findViewById<View>(R.id.profileImageVw).performClick()
        ActivitiesFixtures.pickAndCrop(activity, photo("blank.png", blank = true))
        // The texts in the latest dialog's window must include the no-face message for the flat
        // photo.
        assertTrue(ActivitiesFixtures.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("No face found"))
        // The same view picks again after the rejection, so a rejected photo must not block a
        // second try.
        activity.findViewById<View>(R.id.profileImageVw).performClick()
        ActivitiesFixtures.pickAndCrop(activity, photo("face.png", blank = false))
        activity.findViewById<EditText>(R.id.name_ET).setText("Dana Parent")
        activity.findViewById<Button>(R.id.nxtAdressBtn).performClick()
        TestBackend.settle()
        val me = meOf("name@mail.example.com")
        assertEquals("Dana Parent", me.name)
        // The picture URL is the failure message, so a failed check shows what was saved.
        assertTrue(me.picture, me.picture!!.contains("media-bucket.example/")) // the stub server's object store
        assertEquals(SignupAddress::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
