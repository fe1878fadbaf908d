/*
 * Covers the gallery pick-and-crop path for a new group's photo. With media permissions granted,
 * it opens CreateGroupDialog over MainActivity and writes a small PNG to the cache as the gallery
 * file. It clicks the dialog's camera button and lets ActivitiesFixtures.pickAndCrop answer the
 * picker and cropper. The check is that the dialog's view model then holds a group picture.
 */
package com.norsatia.ui.base

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.ui.MainActivity
import com.norsatia.ui.dialogs.CreateGroupDialog
import com.norsatia.ui.dialogs.CreateGroupViewModel
import com.norsatia.utils.MediaPermissions
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A photo picked from the gallery is cropped and handed to the screen that asked for it (the new group's photo). */
@RunWith(RobolectricTestRunner::class)
class MediaAcquirerDelegateTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    @Test
    fun galleryPhotoIsCroppedForTheNewGroup() {
        TestBackend.signIn(app, "picker@example.com")
        // Granting every media permission up front keeps the flow from stopping at a permission
        // request.
        shadowOf(app).grantPermissions(*MediaPermissions.permissions)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.settle(1500)
        val dialog = CreateGroupDialog().also { it.show(activity.supportFragmentManager, null) }
        TestBackend.settle(500)
        // The photo is a real encoded PNG file, so the picker and cropper have readable image
        // data.
        val photo = File(app.cacheDir, "gallery.png").apply {
            outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        dialog.requireView().findViewById<View>(R.id.button_camera).performClick()
        ActivitiesFixtures.pickAndCrop(activity, photo)

        // ViewModelProvider on the dialog returns the same view model the dialog uses, since both
        // use the dialog's store; first() reads the flow's current value, and null means the crop
        // result never arrived.
        assertNotNull(runBlocking { ViewModelProvider(dialog)[CreateGroupViewModel::class.java].groupPictureFlow.first() })
    }
}
