/*
 * Draws the onboarding Continue pill: white semibold text and an end arrow on a rounded
 * background, all driven by an OBProceedState. Nothing is emitted while isAccessible is false.
 * isEnabled picks the normal or disabled color and is passed to the click modifier, whose callback
 * forwards to onClick.
 */
package com.norsatia.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple

/**
 * Previews the button shown but disabled, with a no-op click handler.
 */
@Preview
@Composable
private fun _ContinueButtonLayout() {
    ContinueButtonLayout(Modifier, OBProceedState(true, false) {})
}

@Composable
fun ContinueButtonLayout(modifier: Modifier, obProceedState: OBProceedState) {
    // When false, nothing is emitted, so the button takes no space.
    if (obProceedState.isAccessible) {

        val backgroundColorRes = if (obProceedState.isEnabled) {
            R.color.primary
        } else {
            R.color.primary_disabled
        }

        // One shape instance feeds both background and clip, so the fill and the clipped area
        // match.
        val shape = RoundedCornerShape(20.dp)
        // Modifier order matters. The bottom padding stays outside the fill as a transparent gap,
        // and clip follows background so later drawing stays inside the corners. The 20/12 dp
        // inner padding comes after the click handler, so the padded area is tappable.
        Row(
            modifier = modifier.padding(
                bottom = 20.dp,
            ).background(color = colorResource(backgroundColorRes), shape = shape).clip(
                shape = shape
            ).clickableRipple(obProceedState.isEnabled,
                onClick = { obProceedState.onClick() })
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CarefullyTextSemiBold(
                text = stringResource(R.string.Button_title_continue),
                fontSize = 16.sp,
                textColor = colorResource(R.color.white),
            )
            // The arrow is decorative, so it has no content description; the 16 dp start padding
            // separates it from the text.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_end),
                contentDescription = null,
                modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp).size(14.dp),
                tint = colorResource(R.color.white)
            )
        }
    }
}
