/*
 * Helpers for place autocomplete and small view tasks. A screen first registers a launcher with
 * subscribeForPlaceSearchResult, then launchPlaceSearch builds the overlay autocomplete intent and
 * starts it through that launcher, so the callback gets the raw result code and data intent.
 */
package com.norsatia.utils.ext

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * The Activity Result API requires this registration before the activity is started. The callback
 * passes the code and data on unchanged.
 */
fun ComponentActivity.subscribeForPlaceSearchResult(onResult: (Int, Intent?) -> Unit) =
    this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onResult(it.resultCode, it.data)
    }

fun Fragment.subscribeForPlaceSearchResult(onResult: (Int, Intent?) -> Unit) =
    this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onResult(it.resultCode, it.data)
    }

fun Context.launchPlaceSearch(launcher: ActivityResultLauncher<Intent>) {
    // Only these fields are requested, so only they are filled in on the returned place.
    val fields = listOf(
        Place.Field.FORMATTED_ADDRESS,
        Place.Field.ADDRESS_COMPONENTS,
        Place.Field.LOCATION,
        Place.Field.DISPLAY_NAME,
        Place.Field.UTC_OFFSET,
    )

// Start the autocomplete intent.
    val intent = Autocomplete.IntentBuilder(
        AutocompleteActivityMode.OVERLAY,
        fields,
    )
        .build(this)
    launcher.launch(intent)
}

fun Context.toPx(dp: Int): Int {
    // Truncates toward zero, so 10 dp at density 2.625 gives 26.25, returned as 26.
    return (dp * resources.displayMetrics.density).toInt()
}

fun View.hideKeyboard() {
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
