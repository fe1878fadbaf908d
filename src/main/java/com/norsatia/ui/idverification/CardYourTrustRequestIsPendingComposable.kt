/*
 * Draws a rounded light gray card. On the left is a 40 dp green circle with a tinted 20 dp icon
 * centred in it. On the right are two stacked texts: a bold 15 sp pending notice above a 13 sp tip
 * in the secondary text color. The caller's modifier sizes and places the whole card, and the rest
 * of its look is fixed here.
 */
package com.norsatia.ui.idverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular

/**
 * Card telling the user that the Trust+ check was sent and is being reviewed.
 */
@Composable
fun CardYourTrustRequestIsPendingComposable(modifier: Modifier) {
    Row(
        modifier = modifier
            .background(colorResource(R.color.light_gray), RoundedCornerShape(14.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(colorResource(R.color.badge_green_background), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_trust_plus),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorResource(R.color.badge_green_icon_tint),
            )
        }
        Column(modifier = Modifier.padding(start = 12.dp)) {
            CarefullyTextBold(
                text = stringResource(R.string.Id_verif_pending_tip),
                fontSize = 15.sp,
            )
            CarefullyTextRegular(
                text = stringResource(R.string.Id_verif_pending_refresh_tip),
                fontSize = 13.sp,
                textColor = colorResource(R.color.text_secondary),
            )
        }
    }
}
