/*
 * Renders the empty state shown when contact access is missing. It draws an illustration, a tip
 * line and a pill-shaped button, and a tap on the button is handed to the caller's
 * onRequestPermission callback. The private wrapper renders it with a no-op callback.
 */
package com.norsatia.ui.onboarding.contact_utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple

@Composable
private fun _NoContactPermissionContent() {
    // The empty lambda means a tap on the button does nothing here.
    NoContactPermissionContent {

    }
}

@Composable
fun NoContactPermissionContent(onRequestPermission: () -> Unit) {
    // The image, tip and button have no wrapping layout, so they go into the caller's layout, and
    // that layout decides how they stack.
    Image(
        painter = painterResource(
            id = R.drawable.empty_image_friends
        ), contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
    )
    CarefullyTextRegular(
        text = stringResource(R.string.Contacts_connect_tip),
        modifier = Modifier.padding(horizontal = 48.dp),
        fontSize = 17.sp,
        textColor = colorResource(id = R.color.text_secondary),
    )

    // Remembered so one shape instance survives recompositions; the background and the clip below
    // both use it.
    val shape = remember { RoundedCornerShape(27.dp) }

    Box(
        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
    ) {
        // Modifier order matters. The outer 16dp vertical padding is transparent spacing outside
        // the pill. Background then clip round the pill and keep the ripple inside it. The inner
        // padding widens the tappable area around the text.
        CarefullyTextSemiBold(
            text = stringResource(id = R.string.Button_title_soc_connect),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .background(colorResource(id = R.color.primary_light), shape)
                .clip(shape)
                .clickableRipple(onClick = onRequestPermission)
                .padding(horizontal = 24.dp, vertical = 12.dp),
            fontSize = 16.sp,
            textColor = colorResource(id = R.color.primary),
        )
    }
}
