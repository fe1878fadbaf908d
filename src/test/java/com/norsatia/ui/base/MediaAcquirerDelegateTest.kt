package com.norsatia.ui.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.ui.MainActivity
import com.norsatia.ui.dialogs.CreateGroupDialog
import com.norsatia.ui.dialogs.CreateGroupViewModel
import com.norsatia.utils.MediaPermissions
import com.yalantis.ucrop.UCropActivity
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
import org.robolectric.shadows.ShadowDialog

/** S20: a photo picked from the gallery is cropped and handed to the screen that asked for it (the new group's photo). */
@RunWith(RobolectricTestRunner::class)
class MediaAcquirerDelegateTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    /** Answers the activity the screen started last with what that activity returns. */
    private fun MainActivity.answer(resultCode: Int, data: Intent?) {
        val started = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(started.intent, resultCode, data)
    }

    @Test
    fun galleryPhotoIsCroppedForTheNewGroup() {
        TestBackend.signIn(app, "picker@example.com")
        shadowOf(app).grantPermissions(*MediaPermissions.permissions)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.settle(1500)
        val dialog = CreateGroupDialog().also { it.show(activity.supportFragmentManager, null) }
        TestBackend.settle(500)
        val photo = File(app.cacheDir, "gallery.png").apply {
            outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        dialog.requireView().findViewById<View>(R.id.button_camera).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_openGallery).performClick()
        activity.answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) // the gallery
        val crop = shadowOf(activity).peekNextStartedActivityForResult().intent
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        TestBackend.settle(500) // the photo loads
        (cropScreen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick() // "Crop"
        activity.answer(shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
        TestBackend.settle(1000)

        assertNotNull(runBlocking { ViewModelProvider(dialog)[CreateGroupViewModel::class.java].groupPictureFlow.first() })
    }
}
