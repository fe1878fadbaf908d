/*
 * Base class for Compose screen tests. createEmptyComposeRule sets no content itself, so each test
 * starts its own activity, and the content providers are started before every test.
 */
package com.norsatia

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.Rule

/** What the tests of a Compose screen share: the app, a rule to find the screen's texts, the app's providers started. */
abstract class ComposeScreen {
    protected val app = ApplicationProvider.getApplicationContext<App>()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs before each test, because Robolectric gives each test a new application whose providers
     * have not been started.
     */
    @Before
    fun start() = TestBackend.startFirebase()
}
