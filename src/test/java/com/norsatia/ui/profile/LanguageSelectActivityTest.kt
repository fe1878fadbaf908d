/*
 * Tests that picking a language in LanguageSelectActivity stores it in LangManager, sets RESULT_OK
 * and finishes when a result was asked for, and that screens opened afterwards use that language's
 * texts. Each language is a radio button found by its tag, and the toolbar title is the sample
 * text compared.
 */
package com.norsatia.ui.profile

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.utils.lang.LangManager
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chosen app language is kept, handed back to the screen that asked, and the next screens show its texts. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    // the language setting outlives the test
    @After
    fun backToEnglish() = LangManager.updateLanguage("en")

    private fun open(): LanguageSelectActivity {
        // returnResult = true asks for a result, which the RESULT_OK and finishing checks rely on.
        val intent = LanguageSelectActivity.newInstance(app, returnResult = true)
        return Robolectric.buildActivity(LanguageSelectActivity::class.java, intent).setup().get()
    }

    /**
     * apply returns the activity itself, so a pick can be chained onto open().
     */
    private fun LanguageSelectActivity.pick(language: String) = apply {
        findViewById<RadioGroup>(R.id.rgLanguages).findViewWithTag<View>(language).performClick()
    }

    private val LanguageSelectActivity.toolbarTitle get() = findViewById<MaterialToolbar>(R.id.toolbar).title.toString()

    @Test
    fun pickedLanguageIsStoredAndReturned() {
        val activity = open().pick("es")
        assertEquals("es", LangManager.getLanguage())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // the next screen shows Spanish texts, and English ones again once English is picked
        val spanish = open()
        assertEquals("Idioma", spanish.toolbarTitle)
        spanish.pick("en")
        // Picking English on the Spanish screen must switch the next screen back as well.
        assertEquals("Language", open().toolbarTitle)
    }
}
