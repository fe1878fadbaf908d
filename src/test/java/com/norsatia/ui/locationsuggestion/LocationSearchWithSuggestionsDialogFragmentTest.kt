/*
 * Drives the location search dialog from a session screen and checks what it hands back. A result
 * listener goes on the activity's fragment manager before the search action opens the dialog. Text
 * is then typed into the search field, and the last suggestion row is clicked. The Bundle
 * delivered under the dialog's request key must hold the typed title and a details string built
 * from the class id.
 */
package com.norsatia.ui.locationsuggestion

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.sessions.ui.SessionActivity
import com.norsatia.sessions.ui.create.ClassLocationSearchAction
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Location suggestions: the typed address is offered and the chosen one goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchWithSuggestionsDialogFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() = TestBackend.startFirebase()

    @Test
    fun chosenSuggestionIsReturnedToTheCaller() {
        TestBackend.signIn(app, "location@example.com")
        val activity = Robolectric.buildActivity(SessionActivity::class.java).setup().get()
        var result: Bundle? = null
        // The listener is registered before the dialog opens, so the result cannot arrive unheard.
        // It is tied to the activity's lifecycle, which setup has already started.
        activity.supportFragmentManager.setFragmentResultListener(LocationSearchWithSuggestionsDialogFragment.REQUEST_KEY, activity) { _, it -> result = it }
        // The action is invoked like a function with the class id, and that id comes back at the
        // end of the expected details string.
        ClassLocationSearchAction(activity)("class-1")
        TestBackend.settle(1000)
        val view = activity.supportFragmentManager.findFragmentByTag("location_search_fragment")!!.requireView()
        view.findViewById<EditText>(R.id.search_view).setText("12 Oak Street")
        TestBackend.settle()
        val list = view.findViewById<RecyclerView>(R.id.rv_locationSuggestions)
        // Robolectric does not lay out a RecyclerView by itself. Without this measure and layout,
        // findViewHolderForAdapterPosition finds no holder and the !! fails.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // the last row keeps the text as typed
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        TestBackend.settle()
        assertEquals("12 Oak Street", result!!.getString(LocationSearchWithSuggestionsDialogFragment.KEY_LOCATION_TITLE))
        assertEquals("KEY_SESSION_CLASS_LOCATION/class-1", result!!.getString(LocationSearchWithSuggestionsDialogFragment.KEY_DETAILS))
    }
}
