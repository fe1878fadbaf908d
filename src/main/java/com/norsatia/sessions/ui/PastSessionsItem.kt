/*
 * Lazy list item that shows PastSessions wired to the given callback, followed by a 2.dp light
 * gray divider drawn beneath it.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norsatia.R

@Composable
fun LazyItemScope.PastSessionsItem(onOpenPastSessions: () -> Unit) {
    PastSessions(onOpenPastSessions)
    Divider(color = colorResource(id = R.color.light_gray), thickness = 2.dp)
}
