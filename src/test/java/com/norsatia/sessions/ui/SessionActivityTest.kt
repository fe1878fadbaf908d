package com.norsatia.sessions.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.data.Data
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A13: the partner area opens on its dashboard and leads on to the past sessions. */
@RunWith(RobolectricTestRunner::class)
class SessionActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun dashboardLeadsToPastSessions() {
        Data.currentUser = TestBackend.storeSession(app, "partner13@example.com")
        val activity = Robolectric.buildActivity(SessionActivity::class.java).setup().get()
        TestBackend.settle(500)
        fun nodes() = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)

        assertTrue(nodes().any { app.getString(R.string.Header_classes_paid_care) in it.texts() })
        nodes().first { "Past sessions" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        TestBackend.settle(500)
        assertTrue(nodes().any { "Past Sessions" in it.texts() })
    }
}
