/*
 * Draws a tappable card: a column clipped to 12dp rounded corners on white, with a 96dp tonal
 * block across the top and two lines of fixed text beneath. The caller's modifier comes first, so
 * its size and padding sit outside the clip and the tap area.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple

/** A class card of the dashboard's events row (preview data, as the area loads no sessions). */
@Composable
fun SessionEventItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Clip runs before background so the white fill follows the rounded corners; the clip also
    // rounds the top corners of the tonal block inside.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(R.color.white))
            .clickableRipple(onClick = onClick)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .background(colorResource(R.color.tonal_dark))
        )
        // The title has only top padding and the next line only bottom padding, so the two lines
        // stack with no gap between them.
        CarefullyTextSemiBold(
            text = "Yoga for kids",
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
        )
        CarefullyTextRegular(
            text = "Mon, 10:00 AM · 4 of 10 spots",
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            textAlign = TextAlign.Start,
        )
    }
}
