/*
 * Opens the media viewer on an image URL and checks, after loading, that the picture is shown
 * while the video view and progress bar are hidden. It then checks that a tap on the picture hides
 * the toolbar. Only Firebase is started; the test needs no backend connection.
 */
package com.norsatia.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A photo opens full screen; a tap on it hides the toolbar. */
@RunWith(RobolectricTestRunner::class)
class MediaContentViewerActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun photoShowsFullScreenAndATapHidesTheToolbar() {
        TestBackend.startFirebase()
        val intent = MediaContentViewerActivity.newInstance(app, "https://media-bucket.example/photo.png", true)
        val activity = Robolectric.buildActivity(MediaContentViewerActivity::class.java, intent).setup().get()
        // The progress bar hides only once loading ends, so the wait comes before any visibility
        // check.
        TestBackend.settle(1000)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_picture).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vv_video).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        activity.findViewById<View>(R.id.iv_picture).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
    }
}
