/*
 * Shows a modal prompt to join a waitlist, with a logo, a header, a tip text and two equal-width
 * buttons side by side. Cancel calls onDismissRequest, the same callback the dialog fires on a
 * back press or an outside tap. Join calls onAccept and does not close anything itself. The
 * composable holds no visibility state, so the caller must stop composing it to hide it after
 * either callback.
 */
package com.norsatia.ui.onboarding.seeker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import com.norsatia.R
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple

/**
 * Preview-only entry point with no-op callbacks, so taps in the IDE preview do nothing.
 */
@Preview
@Composable
private fun _JoinWaitlistDialog() {
    JoinWaitlistDialog(onDismissRequest = { }, onAccept = { })
}

@Composable
fun JoinWaitlistDialog(
    onDismissRequest: () -> Unit,
    onAccept: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // Inside Dialog content the local view's parent is expected to be the dialog window
        // provider; the safe cast and ?. skip the background change if it is not. This runs on
        // every recomposition and simply sets the same drawable again.
        val view = LocalView.current
        (view.parent as? DialogWindowProvider)?.window?.apply {
            setBackgroundDrawableResource(R.drawable.background_corner_radius_medium)
        }

        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .clipToBounds(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services treat the logo as decorative.
            Image(
                modifier = Modifier.padding(top = 15.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_logo),
                contentDescription = null,
            )
            CarefullyTextSemiBold(
                text = stringResource(id = R.string.Join_waitlist_popup_header),
                modifier = Modifier.padding(top = 16.dp),
                fontSize = 16.sp
            )
            // The two padding calls add up to 16dp on top plus 25dp on each side.
            CarefullyTextRegular(
                text = stringResource(id = R.string.Join_waitlist_popup_tip),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 25.dp),
                fontSize = 13.sp,
            )
            // Padding comes before fillMaxWidth, so the row fills what is left after the 25dp side
            // insets. spacedBy puts a 10dp gap between the buttons.
            Row(
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 15.dp)
                    .padding(horizontal = 25.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The same shape is shared by shadow, background and clip so the three outlines
                // line up.
                val cornerShape = RoundedCornerShape(20.dp)
                // weight(1f) on both buttons splits the row evenly. A 300dp row minus the 10dp gap
                // gives each button 145dp. Shadow, background, clip and the click area cover that
                // whole cell. wrapContentWidth and wrapContentHeight then center the padded label
                // inside the cell rather than stretching it.
                CarefullyTextSemiBold(
                    text = stringResource(id = R.string.Button_title_cancel),
                    modifier = Modifier
                        .weight(1f)
                        .shadow(
                            elevation = 16.dp,
                            shape = cornerShape,
                            ambientColor = colorResource(id = R.color.primary),
                            spotColor = colorResource(id = R.color.primary),
                        )
                        .background(Color.White, cornerShape)
                        .clip(cornerShape)
                        .clickableRipple(onClick = onDismissRequest)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    fontSize = 16.sp,
                    textColor = colorResource(id = R.color.primary),
                )
                // This button is laid out like cancel but filled with the primary color and given
                // white text and narrower 10dp horizontal padding. It only calls onAccept, so the
                // dialog stays shown until the caller removes it.
                CarefullyTextSemiBold(
                    text = stringResource(id = R.string.Button_join_waitlist),
                    modifier = Modifier
                        .weight(1f)
                        .shadow(
                            elevation = 16.dp,
                            shape = cornerShape,
                            ambientColor = colorResource(id = R.color.primary),
                            spotColor = colorResource(id = R.color.primary),
                        )
                        .background(colorResource(id = R.color.primary), cornerShape)
                        .clip(cornerShape)
                        .clickableRipple(onClick = onAccept)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    fontSize = 16.sp,
                    textColor = colorResource(id = R.color.white),
                )
            }
        }
    }
}
