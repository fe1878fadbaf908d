/*
 * Draws one full-width, vertically centered row with a small primary-tinted plus icon, a bold
 * label, and a tiny trailing arrow icon, all sized and coloured from app resources.
 */
package com.norsatia.ui.onboarding.builder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.compose.CarefullyTextBold

val createGroupRowContent: @Composable () -> Unit =  @Composable {
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 20.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // A null content description leaves both icons unlabelled for accessibility services, so
        // only the text carries meaning.
        Icon(painter = painterResource(id = R.drawable.ic_plus), contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_small)),
            tint = colorResource(id = R.color.primary))
        // weight(1f) gives the label all width left after the two fixed-size icons, which pushes
        // the arrow icon to the row's end edge.
        CarefullyTextBold(text = stringResource(id = R.string.Button_title_create_a_group),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .padding(start = 20.dp), fontSize = 16.sp,
            textAlign = TextAlign.Start, textColor = colorResource(
                id = R.color.tonal_dark))

        Icon(painter = painterResource(id = R.drawable.ic_arrow_end), contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_tiny)),
            tint = colorResource(id = R.color.icon_fill))
    }
}
