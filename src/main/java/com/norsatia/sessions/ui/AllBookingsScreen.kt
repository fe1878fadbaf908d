/*
 * Builds a Scaffold with a padded Toolbar on top and a LazyColumn filling the rest; the Scaffold's
 * inner padding keeps the list below the top bar.
 */
package com.norsatia.sessions.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Every booking of the partner's sessions; back goes through the activity's back dispatcher. */
@Composable
fun AllBookingsScreen() {
    // This is null when the composition provides no back-dispatcher owner, as in a preview; the
    // back button then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        topBar = {
            Toolbar(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = "All bookings",
                onBackButtonClick = { backDispatcher?.onBackPressed() },
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            // A fixed count of five rows, each BookingItem called with no arguments.
            items(5) { BookingItem() }
        }
    }
}
