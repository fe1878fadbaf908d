/*
 * Starts SessionActivity for a stored partner session and finds its Compose texts through the
 * inherited rule. It also tests SessionInfoDelegateImpl directly on an unconfined scope. The
 * screen tests put the stored user into Data.currentUser before building the activity, as
 * TestBackend.launch does.
 */
package com.norsatia.sessions.ui

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norsatia.ComposeScreen
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import com.norsatia.sessions.ui.create.presentation.SessionInfoDelegateImpl
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The partner area opens on its dashboard and leads on to the past sessions. The compose rule drives the
 * screen's recompositions itself: compose's main-thread dispatcher outlives each test's looper reset in this JVM,
 * and a dispatch still pending when an earlier compose test ended leaves it waiting for ever.
 */
@RunWith(RobolectricTestRunner::class)
class SessionActivityTest : ComposeScreen() {

    @Test
    fun dashboardLeadsToPastSessions() {
        Data.currentUser = TestBackend.storeSession(app, "partner13@example.com")
        Robolectric.buildActivity(SessionActivity::class.java).setup()

        compose.onNodeWithText(app.getString(R.string.Header_classes_paid_care)).assertExists()
        // The link text and the new screen's header differ only in case, so these two lookups find
        // different nodes.
        compose.onNodeWithText("Past sessions").performClick()
        compose.onNodeWithText("Past Sessions").assertExists()
    }

    @Test
    fun addClassOpensTheSessionForm() {
        Data.currentUser = TestBackend.storeSession(app, "partner13-class@example.com")
        Robolectric.buildActivity(SessionActivity::class.java).setup()

        // The "+" opens a list dialog, and its first item leads to the session form.
        compose.onNodeWithText("+").performClick()
        val choice = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick at position 0 fires the list's item-click listener as a tap would.
        choice.performItemClick(null, 0, 0)
        compose.onNodeWithText(app.getString(R.string.Classes_create_session_title)).assertExists()
    }

    @Test
    fun priceKeepsAZeroFirstDecimalWhileTyped() {
        // Dispatchers.Unconfined runs the delegate's coroutines at once on the calling thread, so
        // the value is ready when first() reads it.
        val prices = SessionInfoDelegateImpl(CoroutineScope(Dispatchers.Unconfined))
        // A zero after the point stays as typed: "12.0" comes back, not "12".
        prices.onBasePriceChanged("12.0")
        assertEquals("12.0", runBlocking { prices.basePrice.first() })
    }

    @Test
    fun siblingDiscountIsReadInSpanish() {
        val locale = Locale.getDefault()
        // Spanish writes decimals with a comma, so this checks that text with a point is still
        // read and kept.
        Locale.setDefault(Locale("es"))
        try {
            val prices = SessionInfoDelegateImpl(CoroutineScope(Dispatchers.Unconfined))
            prices.onSiblingDiscountChanged("12.5")
            assertEquals("12.5", runBlocking { prices.siblingDiscount.first() })
        } finally {
            // The default locale is shared by the whole JVM, so it is put back even when the
            // assertion fails; otherwise later tests would run in Spanish.
            Locale.setDefault(locale)
        }
    }
}
