/*
 * Lazy list item that shows the Bookings content and passes the view-all callback straight through
 * to it.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ViewAllBookingsItem(onViewAllBookings: () -> Unit) {
    Bookings(onViewAllBookings)
}
