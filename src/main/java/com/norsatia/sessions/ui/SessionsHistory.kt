/*
 * Shows a history screen of session entries, either past sessions or drafts, chosen by the
 * SessionsHistoryType passed in. SessionsHistory builds a scaffold whose toolbar title depends on
 * that type and a spaced lazy list of SessionHistoryItem rows, passing the same type down to each
 * row. Each row is a rounded white card, and draft rows add a small round action button in front
 * of it. Two previews render the full screen, one for each type.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norsatia.R

@Composable
fun SessionsHistory(
    type: SessionsHistoryType,
    onBackButtonClick: ()->Unit,
) {
    Scaffold( topBar = {
        Toolbar(
            title = when(type) {
                // The past title is a fixed literal, while the drafts title is read from string
                // resources.
                SessionsHistoryType.PAST -> {
                    "Past Sessions"
                }

                SessionsHistoryType.DRAFTS -> {
                    stringResource(R.string.Events_drafts_title)
                }
            },

            onBackButtonClick = onBackButtonClick
        )
    }, content = { contentPadding ->

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Placeholder entries
            items(listOf(1, 2, 3)) {
                // No sub-action is passed and the row click is empty, so tapping a row or its
                // drafts button does nothing.
                SessionHistoryItem(type, onClick = {})
            }
        }
    })
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SessionHistoryItem(
    type: SessionsHistoryType,
    onSubActionClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        // Only drafts get the 25 dp button, centred vertically with a 10 dp gap before the card.
        if (type == SessionsHistoryType.DRAFTS) {
            FloatingActionButton(
                onClick = { onSubActionClick?.invoke() },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(25.dp)
                    .align(Alignment.CenterVertically),
                backgroundColor = colorResource(R.color.primary),
                contentColor = Color.White) {

            }
        }

        // The same shape drives both the Surface outline and the clip, so drawn content stays
        // inside the 20 dp corners.
        val shape = RoundedCornerShape(20.dp)
        Surface(
            onClick = { onClick() },
            shape = shape,
            color = Color.White,
            border = BorderStroke(2.dp, colorResource(R.color.tonal_dark).copy(alpha = 0.07f)),
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(shape),
        ) {

        }
    }
}

@Preview
@Composable
private fun SessionHistoryItem_TestPast() {
    // The trailing lambda binds to onBackButtonClick, giving the preview an empty back action.
    SessionsHistory(SessionsHistoryType.PAST) {

    }
}

@Preview
@Composable
private fun SessionHistoryItem_TestDrafts() {
    SessionsHistory(SessionsHistoryType.DRAFTS) {

    }
}
