/*
 * Renders a rounded gray card with a bold title that either expands and collapses its description
 * in place or passes taps to a callback. When openEnabled is true, a tap flips a remembered open
 * flag that drives both the arrow's rotation and the description's animated visibility. Otherwise
 * the description stays shown and taps go to onClick. The two previews show each mode.
 */
package com.norsatia.ui.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.clickableRipple

import com.norsatia.R

@Composable
@Preview(showBackground = true)
private fun _IdVerificationBulletPointWithDescriptionOpenDisabled() {
    IdVerificationBulletPointWithDescription(
        title = "Title",
        description = "Description",
        openEnabled = false
    ) {}
}

@Composable
@Preview(showBackground = true)
private fun _IdVerificationBulletPointWithDescriptionOpenEnabled() {
    IdVerificationBulletPointWithDescription(
        title = "Title",
        description = "Description",
        openEnabled = true
    )
}

@Composable
fun IdVerificationBulletPointWithDescription(
    title: String, description: String = "",
    openEnabled: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Starts closed when expandable and open otherwise, so a non-expandable card always shows its
    // description; remember has no keys, so the flag is not reset if openEnabled changes later.
    val isOpened = remember { mutableStateOf(!openEnabled) }
    // The 16 dp margin comes before clip and the click handler, so it stays outside the tappable
    // rounded area; the 12 dp inner padding comes last, so the gray fills behind it.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickableRipple {
                // Expandable cards use the tap to toggle and never call onClick; a null onClick
                // makes taps on non-expandable cards do nothing.
                if (openEnabled) {
                    isOpened.value = !isOpened.value
                } else {
                    onClick?.invoke()
                }

            }
            .background(colorResource(R.color.light_gray))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title the remaining width, which keeps the arrow at the end of
            // the row.
            CarefullyTextBold(title, fontSize = 17.sp, textAlign = TextAlign.Start, modifier = Modifier.weight(1f))
            if (openEnabled) {
                // The arrow sits at 0° (pointing right) when closed and 90° (pointing down) when
                // open, animating between them.
                val angle : Float by animateFloatAsState(
                    targetValue = if (isOpened.value) 90f else 0f
                    , label = ""
                )
                Icon(imageVector = Icons.Rounded.KeyboardArrowRight, contentDescription = null, modifier = Modifier.rotate(angle))
            }
        }
        // A blank description renders nothing even when open, leaving only the title row.
        if (description.isNotBlank()) {
            AnimatedVisibility(isOpened.value) {
                CarefullyTextRegular(description, textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .background(color = Color.White, shape = RoundedCornerShape(20.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }
}
