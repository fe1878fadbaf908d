package com.norsatia.ui.profile

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.utils.lang.LangManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** P12: the chosen app language is kept and handed back to the screen that asked. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    // the language setting outlives the test
    @After
    fun backToEnglish() = LangManager.updateLanguage("en")

    @Test
    fun pickedLanguageIsStoredAndReturned() {
        val intent = LanguageSelectActivity.newInstance(app, returnResult = true)
        val activity = Robolectric.buildActivity(LanguageSelectActivity::class.java, intent).setup().get()
        activity.findViewById<RadioGroup>(R.id.rgLanguages).findViewWithTag<View>("es").performClick()
        assertEquals("es", LangManager.getLanguage())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
