/*
 * Robolectric tests that use TestBackend's stub servers. The first test opens the create-group
 * dialog on the main screen and picks a generated PNG through the camera button and the crop
 * fixture. It then checks that the dialog's view model holds a picture. The second test collects
 * the picker's photos into a bare PagingDataPresenter and, for blank and "park" text, reads the
 * last item three times to load further pages. It then compares the ids with the 25 seeded ones.
 */
package com.norsatia.ui.base

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.ui.MainActivity
import com.norsatia.ui.dialogs.CreateGroupDialog
import com.norsatia.ui.dialogs.CreateGroupViewModel
import com.norsatia.unsplashsdk.data.UnsplashPhoto
import com.norsatia.unsplashsdk.presentation.UnsplashPickerActivity
import com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel
import com.norsatia.utils.MediaPermissions
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A photo picked from the gallery is cropped and handed to the screen that asked for it (the new group's photo); the
 * photo search picker shows each photo of the server once, in order, when scrolled past its first load.
 */
@RunWith(RobolectricTestRunner::class)
class MediaAcquirerDelegateTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        // Runs before each test: the Firebase and Facebook providers are started and the device is
        // marked online.
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    @Test
    fun galleryPhotoIsCroppedForTheNewGroup() {
        TestBackend.signIn(app, "picker@example.com")
        // Grants every permission in MediaPermissions.permissions to the app before the screen
        // opens.
        shadowOf(app).grantPermissions(*MediaPermissions.permissions)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives the main screen's startup calls time to finish before the dialog is shown.
        TestBackend.settle(1500)
        val dialog = CreateGroupDialog().also { it.show(activity.supportFragmentManager, null) }
        TestBackend.settle(500)
        // A non-square 80x40 PNG written to the cache directory.
        val photo = File(app.cacheDir, "gallery.png").apply {
            outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        dialog.requireView().findViewById<View>(R.id.button_camera).performClick()
        ActivitiesFixtures.pickAndCrop(activity, photo)

        // first() suspends until the flow emits; the test only requires that the value is
        // non-null.
        assertNotNull(runBlocking { ViewModelProvider(dialog)[CreateGroupViewModel::class.java].groupPictureFlow.first() })
    }

    @Test
    fun photoPickerScrollsThroughEachPhotoOnce() {
        TestBackend.signIn(app, "picker27@example.com")
        val activity = Robolectric.buildActivity(UnsplashPickerActivity::class.java, UnsplashPickerActivity.getStartingIntent(app, false)).setup().get()
        val viewModel = ViewModelProvider(activity)[UnsplashPickerViewModel::class.java]
        // The presenter's events are ignored; it is used only to index items, which triggers
        // loads, and to take snapshots.
        val shown = object : PagingDataPresenter<UnsplashPhoto>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<UnsplashPhoto>) {}
        }
        // collectLatest drops the old PagingData as soon as a new search text produces a new one.
        activity.lifecycleScope.launch { viewModel.photosFlow.collectLatest(shown::collectFrom) }
        // Ids photo27-01 to photo27-25; with a page size of 20 these need at least two pages.
        val seeded = (1..25).map { "photo27-%02d".format(it) } // stub-seed.json

        for (text in listOf("", "park")) {
            viewModel.onSearchTextChange(text)
            TestBackend.settle(1500)
            // Reading the last index shown asks the presenter to load more, and three rounds allow
            // room for further pages after the first.
            repeat(3) { shown[shown.size - 1]; TestBackend.settle(500) } // scrolled to the last photo shown
            // The text is the assertion message, so a failure names its pass; list equality checks
            // both order and that no photo repeats.
            assertEquals(text, seeded, shown.snapshot().items.map { it.id })
        }
    }
}
