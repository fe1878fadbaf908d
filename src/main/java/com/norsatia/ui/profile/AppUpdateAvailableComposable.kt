/*
 * Shows a tappable card saying a new app version is on the Play Store, but only while the update
 * manager's availability flow reports true. The public composable collects that flow with
 * collectAsStateLifecycleAware and passes the resulting State, with the navigation callback, to a
 * private overload that draws the card. When the value is false nothing is drawn at all.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.app_update.CarefullyAppUpdateManager
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.utils.compose.collectAsStateLifecycleAware

/**
 * Entry point for callers, who supply only the layout modifier and the action to run on tap.
 */
@Composable
fun AppUpdateAvailableComposable(
    modifier: Modifier,
    navigateToPlayMarket: () -> Unit
) {
    // The initial value false keeps the card hidden until the flow emits true.
    AppUpdateAvailableComposable(
        modifier = modifier,
        isUpdateAvailableState = CarefullyAppUpdateManager.isUpdateAvailableFlow.collectAsStateLifecycleAware(false),
        onClick = navigateToPlayMarket
    )
}

/**
 * Taking State rather than a Boolean means .value is read inside this composable, so a new value
 * from the flow recomposes it.
 */
@Composable
private fun AppUpdateAvailableComposable(
    modifier: Modifier = Modifier,
    isUpdateAvailableState: State<Boolean>,
    onClick: () -> Unit
) {
    // When false this emits nothing, so the caller's modifier takes up no space either.
    if (isUpdateAvailableState.value) {
        // clip comes before clickableRipple so the ripple is cut to the rounded corners. padding
        // comes last so the border and white background span the whole card while the content sits
        // 16dp inside.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)))
                .clickableRipple(onClick = onClick)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.divider),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))
                )
                .background(Color.White)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon. A null contentDescription leaves the text below to carry the
            // meaning.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_google_play),
                contentDescription = null,
                modifier = Modifier.padding(end = 10.dp),
                tint = colorResource(R.color.primary)
            )
            // weight(1f) gives the text all the width left between the two icons, which keeps the
            // arrow at the right edge.
            CarefullyTextSemiBold(
                stringResource(R.string.New_update_Android_Play_Store),
                Modifier.weight(1f),
                15.sp,
                TextAlign.Start,
                colorResource(R.color.text_secondary),
            )
            // Trailing arrow tinted like the text, marking the card as a link.
            Icon(
                imageVector = Icons.Rounded.ArrowForward,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(20.dp),
                tint = colorResource(R.color.text_secondary)
            )
        }
    }
}
