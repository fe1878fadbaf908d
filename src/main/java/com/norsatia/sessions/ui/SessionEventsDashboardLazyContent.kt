/*
 * Returns a lambda that, when run in a LazyListScope, adds five items in a fixed order and passes
 * each callback unchanged to its row.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norsatia.R

// Builds the items of the dashboard's lazy column.
internal fun sessionEventsLazyContent(
	onViewAllBookings: () -> Unit,
	onOpenPastSessions: () -> Unit,
	onOpenDraftSessions: () -> Unit
): LazyListScope.() -> Unit {
	return {
		item { ViewAllBookingsItem(onViewAllBookings) }
		item {
			Divider(
				color = colorResource(id = R.color.light_gray),
				thickness = 2.dp,
			)
		}
		item { PastSessionsItem(onOpenPastSessions) }
		// Draft sessions and the divider below them form one item, so they always appear together.
		item {
			DraftSessions(onOpenDraftSessions)
			Divider(
				color = colorResource(id = R.color.light_gray),
				thickness = 2.dp,
			)
		}
		item {
			Divider(
				color = colorResource(id = R.color.light_gray),
				thickness = 2.dp,
			)
		}
	}
}
