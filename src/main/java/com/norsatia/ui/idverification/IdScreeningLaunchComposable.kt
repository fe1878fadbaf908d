/*
 * Builds a full-screen launch page for ID screening. A scrolling column shows an image, a header,
 * detail text, a bordered card with three feature lines and a learn-more button, and a terms
 * notice with a link. A button row is drawn over the bottom of that column. The verify button sets
 * a remembered popup-type state to DISCOVER, and while that state is non-null the verification
 * dialog is composed with the state holder and both caller callbacks. Skip and learn-more go
 * straight to the caller's callbacks.
 */
package com.norsatia.ui.idverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonFaded
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold

/**
 * Preview entry point that renders the screen with no-op callbacks so the layout can be viewed in
 * the IDE.
 */
@Preview(showBackground = true)
@Composable
private fun _IdScreeningLaunchComposable() {
    IdScreeningLaunchComposable({}, {})
}

@Composable
fun IdScreeningLaunchComposable(
    onLearnMoreClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Null means no popup is shown. The dialog receives the state holder itself rather than its
    // current value, so it can read and write the same state. remember keeps the value across
    // recompositions.
    val showPopup = remember { mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(null) }

    // Box stacks its children, so the bottom-aligned button row overlays the scrolling column
    // instead of following it.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 92dp bottom padding lets the last scrollable items scroll clear of the button row
        // that covers the bottom of the screen.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 92.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.image_umbrella),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            )

            CarefullyTextBold(
                text = stringResource(R.string.Trust_safety_header),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )

            CarefullyTextRegular(
                text = stringResource(R.string.Trust_safety_detail),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 40.dp, top = 15.dp, end = 40.dp, bottom = 0.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
            )

            // Modifier order matters here. The padding before border is the outer margin of the
            // card. The padding after border is the spacing inside the outline. Swapping them
            // would draw the outline in a different place.
            Column(
                modifier =
                    Modifier
                        .padding(start = 34.dp, top = 15.dp, end = 34.dp, bottom = 0.dp)
                        .border(
                            width = 2.dp,
                            color = colorResource(R.color.light_gray),
                            shape = RoundedCornerShape(20.dp),
                        ).padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One modifier is reused for all three feature lines so they share the same indent
                // and full width.
                val verif_modifier =
                    Modifier
                        .padding(start = 15.dp, top = 4.dp, end = 15.dp, bottom = 0.dp)
                        .fillMaxWidth()
                IdVerificationFeature(
                    text = stringResource(R.string.Id_verif_feature_hubs),
                    modifier = verif_modifier,
                )

                IdVerificationFeature(
                    text = stringResource(R.string.Id_verif_feature_comm_finder),
                    modifier = verif_modifier,
                )

                IdVerificationFeature(
                    text = stringResource(R.string.Id_verif_feature_events),
                    modifier = verif_modifier,
                )

                // align(CenterHorizontally) overrides the column's Start alignment for this button
                // only, centring it under the feature list.
                CarefullyButtonText(
                    text = stringResource(R.string.Button_title_learn_more),
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.CenterHorizontally).wrapContentHeight(),
                    icon = ImageVector.vectorResource(R.drawable.ic_question),
                    onClick = onLearnMoreClick,
                )
            }

            // Unlike the other texts on this screen, this notice is a literal rather than a string
            // resource.
            CarefullyTextRegular(
                text = "Our Terms & Conditions have been updated as of September 2023",
                modifier = Modifier.padding(start = 34.dp, top = 16.dp, end = 34.dp, bottom = 0.dp),
                textColor = colorResource(R.color.text_secondary),
            )
            // The URI handler is read here during composition because CompositionLocal.current
            // cannot be read inside the non-composable clickable lambda below.
            val uriHandler = LocalUriHandler.current
            CarefullyTextSemiBold(
                text = stringResource(R.string.Button_review_tos),
                modifier =
                    Modifier
                        .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            // Hands the terms page address to the platform URI handler when the
                            // underlined text is tapped.
                            uriHandler.openUri("https://vendor.example/terms-and-conditions")
                        },
                fontSize = 14.sp,
                textColor = colorResource(R.color.primary),
                textDecoration = TextDecoration.Underline,
            )
        }

        // Aligned to BottomStart of the Box, so this row stays fixed at the bottom while the
        // column scrolls behind it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the verify button all width left after the skip button takes its
            // natural size. Tapping it opens the DISCOVER dialog rather than calling a caller
            // callback.
            CarefullyButtonPrimary(
                text = stringResource(R.string.Id_verify_complete_check_button),
                icon = ImageVector.vectorResource(R.drawable.ic_shield_check),
                modifier = Modifier.weight(1f),
                onClick = {
                    showPopup.value = IdScreeningPopupVerificationDialogTypeUi.DISCOVER
                },
            )
            // Skip forwards directly to the caller's callback without showing any dialog.
            CarefullyButtonFaded(
                text = stringResource(R.string.Button_title_skip),
                icon = ImageVector.vectorResource(R.drawable.ic_arrow_end),
                modifier = Modifier.padding(start = 8.dp),
                onClick = onSkipClick,
            )
        }
    }

    // The dialog is emitted outside the Box and composed only while the state is non-null. Setting
    // the state back to null removes it on the next recomposition.
    if (showPopup.value != null) {
        IdScreeningPopupVerificationDialog(showPopup, onLearnMoreClick, onSkipClick)
    }
}
