/*
 * Lays out one row: a 16 dp check icon tinted with the primary color, then the given text at 14 sp
 * placed 8 dp to its right, both centred vertically. The caller's modifier applies to the whole
 * row, so callers choose the spacing between rows.
 */
package com.norsatia.ui.idverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextRegular

/**
 * One line of the list of what Trust+ unlocks: a check mark and the feature's text.
 */
@Composable
fun IdVerificationFeature(text: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_check_small),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colorResource(R.color.primary),
        )
        CarefullyTextRegular(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = 14.sp,
        )
    }
}
