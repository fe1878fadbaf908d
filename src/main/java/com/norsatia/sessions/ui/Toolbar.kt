/*
 * Draws a header row in which a Box overlays a start-aligned icon button and a bold 18sp title
 * centred across the full width. Tapping the icon calls onBackButtonClick, and the caller's
 * modifier sizes the Box.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.compose.CarefullyTextBold

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageVector = Icons.Rounded.ArrowBack,
    iconTint: Color = Color.Unspecified,
    onBackButtonClick: () -> Unit,
) {
    Box(modifier = modifier) {
        IconButton(
            onClick = onBackButtonClick,
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            // With the default Color.Unspecified tint, Icon applies no tint. The accessibility
            // label is always the back-button string, even when a different icon is passed.
            Icon(
                icon,
                contentDescription = stringResource(id = R.string.Button_title_back),
                tint = iconTint,
            )
        }

        // Filling the width centres the title against the whole row rather than the space beside
        // the button.
        CarefullyTextBold(
            title,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            fontSize = 18.sp,
        )
    }
}
