/*
 * Draws the ID verification popup inside a ConstraintLayout: a round trust badge sits above a
 * card, the card's heading depends on dialogState, and the lower part of the card lists features
 * and actions. The class holds the layout scope and the callbacks. Invoking it resets the scope,
 * creates six references and composes the children in order, so later children (the white circle,
 * badge and plus icon) draw over earlier ones. dialogState is shared: it is read to choose the
 * heading and whether the activation controls appear, set to null by the close icon, and handed to
 * the verification handlers. ConstraintLayoutContent builds an instance from its receiver scope
 * and invokes it at once.
 */
package com.norsatia.ui.idverification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.norsatia.R
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold

/**
 * Content of the ConstraintLayout in [IdScreeningPopupVerificationDialog]: the verification card with its
 * feature list and actions, a close icon, and the trust badge drawn over a grey and a white circle.
 */
internal class IdScreeningPopupVerificationDialogContent(
    private val scope: ConstraintLayoutScope,
    private val changedMask: Int,
    private val onHelpersChanged: () -> Unit,
    private val dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
    private val onLearnMoreClick: () -> Unit,
    private val onCompleteVerification: (String) -> Unit,
) {
    /**
     * The operator invoke lets an instance be called like a composable function, as
     * ConstraintLayoutContent does by putting () after the constructor call. It has to run inside
     * the ConstraintLayout that owns scope, because every constrainAs below resolves against that
     * scope.
     */
    @Composable
    operator fun invoke() {
        // Clears the references the scope handed out earlier, so the createRefs call below builds
        // its six references afresh on each composition instead of adding to a previous set.
        scope.reset()
        with(scope) {
            // The order of the names here only fixes which reference each one gets. Drawing order
            // comes from the order of the composables below, which is why the badge layers are
            // composed last.
            val (badgeBackground, trustPlusIcon, whiteCircle, heroCircle, body, closeGlyph) = scope.createRefs()
            // Grey hero circle, 90dp wide, whose top edge is 36dp below the parent's top edge.
            // Because clip comes before size and background, the grey fill is cut to a circle. The
            // card links to this circle's bottom, so the card starts 36 + 90 = 126dp down.
            Box(
                modifier =
                    Modifier
                        .constrainAs(heroCircle) {
                            centerHorizontallyTo(parent)
                            top.linkTo(parent.top, margin = 36.dp)
                        }.clip(CircleShape)
                        .size(90.dp)
                        .background(colorResource(R.color.light_gray)),
            )

            // The card spans the full width under the hero circle. unbounded = true lets its
            // height follow the Column even when that height is taller than the incoming maximum.
            // The clickable with a remembered interaction source makes taps land on the card
            // instead of on whatever lies beneath it.
            Box(
                modifier =
                    Modifier
                        .constrainAs(body) {
                            top.linkTo(heroCircle.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Taps on the card are consumed without a ripple.
                        }.fillMaxWidth()
                        .wrapContentHeight(unbounded = true),
            ) {
                // Two backgrounds with padding between them: the grey 20dp-rounded fill covers the
                // whole Column, then the 12dp padding shrinks the area, and the white 14dp-rounded
                // fill covers only the inner part. The result is a 12dp grey frame around a white
                // card.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.light_gray), RoundedCornerShape(20.dp))
                            .padding(12.dp)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(14.dp),
                            ),
                ) {
                    // Only the heading changes with the state. Any other value, including null,
                    // shows no heading but still shows the rest of the card below.
                    when (dialogState.value) {
                        IdScreeningPopupVerificationDialogTypeUi.PENDING -> {
                            // In the pending state, the pending-request card comes first and the
                            // shared title follows 10dp under it.
                            CardYourTrustRequestIsPendingComposable(
                                modifier =
                                    Modifier.padding(
                                        start = 20.dp,
                                        top = 33.dp,
                                        end = 20.dp,
                                    ),
                            )
                            // The two padding calls add up, so the title is inset 26 + 20 = 46dp
                            // on each side.
                            CarefullyTextBold(
                                text = stringResource(R.string.Id_verify_popup_tip_top),
                                modifier =
                                    Modifier
                                        .padding(horizontal = 26.dp)
                                        .padding(
                                            start = 20.dp,
                                            top = 10.dp,
                                            end = 20.dp,
                                        ),
                                fontSize = 16.sp,
                            )
                        }

                        IdScreeningPopupVerificationDialogTypeUi.DISCOVER -> {
                            // Same title as in the pending state, but with a 28dp top gap because
                            // no pending card sits above it.
                            CarefullyTextBold(
                                text = stringResource(R.string.Id_verify_popup_tip_top),
                                modifier =
                                    Modifier
                                        .padding(horizontal = 26.dp)
                                        .padding(
                                            start = 20.dp,
                                            top = 28.dp,
                                            end = 20.dp,
                                        ),
                                fontSize = 16.sp,
                            )
                        }

                        IdScreeningPopupVerificationDialogTypeUi.BLOCKED_FEATURE -> {
                            // The warning heading is a row: the icon and the text are centred as
                            // one unit across the Column, with 26dp side insets.
                            Row(
                                modifier =
                                    Modifier
                                        .padding(
                                            start = 26.dp,
                                            top = 28.dp,
                                            end = 26.dp,
                                            bottom = 0.dp,
                                        ).align(Alignment.CenterHorizontally),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The icon is 16×16dp with an 8dp gap before the text. Its
                                // CenterVertically alignment overrides the row's Top alignment for
                                // this child alone. It has no content description because the text
                                // next to it carries the meaning.
                                Icon(
                                    painter = painterResource(R.drawable.ic_warning),
                                    contentDescription = null,
                                    modifier =
                                        Modifier
                                            .padding(end = 8.dp)
                                            .width(16.dp)
                                            .height(16.dp)
                                            .align(Alignment.CenterVertically),
                                    tint = colorResource(R.color.error),
                                )
                                CarefullyTextBold(
                                    text = stringResource(R.string.Id_verif_your_profile_warn),
                                    fontSize = 16.sp,
                                )
                            }
                            // The roadblock subtitle sits 4dp under the warning row.
                            CarefullyTextBold(
                                text = stringResource(R.string.Id_verify_roadblock_subtitle),
                                modifier =
                                    Modifier.padding(
                                        start = 20.dp,
                                        top = 4.dp,
                                        end = 20.dp,
                                    ),
                                fontSize = 16.sp,
                            )
                        }

                        else -> Unit
                    }
                    // From here down, every state shows the same detail text, feature list and
                    // learn-more button.
                    CarefullyTextSemiBold(
                        text = stringResource(R.string.Id_verify_popup_tip_detail),
                        modifier =
                            Modifier.padding(
                                start = 20.dp,
                                end = 20.dp,
                                top = 16.dp,
                            ),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Start,
                        textColor = colorResource(R.color.text_secondary),
                    )
                    // One modifier is built once and used for all three feature rows: 36dp side
                    // insets and 4dp above each row. Modifier values are immutable, so sharing one
                    // between siblings is fine.
                    val featureItemModifier =
                        Modifier.padding(top = 4.dp, start = 36.dp, end = 36.dp, bottom = 0.dp).fillMaxWidth()
                    IdVerificationFeature(
                        text = stringResource(R.string.Id_verif_feature_hubs),
                        modifier = featureItemModifier,
                    )
                    IdVerificationFeature(
                        text = stringResource(R.string.Id_verif_feature_comm_finder),
                        modifier = featureItemModifier,
                    )
                    IdVerificationFeature(
                        text = stringResource(R.string.Id_verif_feature_events),
                        modifier = featureItemModifier,
                    )
                    // Passes onLearnMoreClick straight through. The card adds no state change of
                    // its own on this tap.
                    CarefullyButtonText(
                        text = stringResource(R.string.Id_verify_read_more_button_long),
                        fontSize = 14.sp,
                        icon = ImageVector.vectorResource(R.drawable.ic_question),
                        onClick = onLearnMoreClick,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    )
                    // Hides the activation button and the terms link only in the pending state. A
                    // null state is not PENDING, so it still shows them.
                    if (dialogState.value != IdScreeningPopupVerificationDialogTypeUi.PENDING) {
                        // Remembered per callback and state object so ActivateTrustButton receives
                        // stable handlers and is not recomposed just because this block ran again.
                        ActivateTrustButton(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            onComplete = remember(onCompleteVerification, dialogState) {
                                CompleteVerificationHandler(onCompleteVerification, dialogState)
                            },
                            onCancel = remember(dialogState) { CancelVerificationHandler(dialogState) },
                            onError = remember(dialogState) { ErrorVerificationHandler(dialogState) },
                        )
                        // Read during composition because a CompositionLocal cannot be read inside
                        // the non-composable click lambda. The captured handler is used when the
                        // link is tapped.
                        val uriHandler = LocalUriHandler.current
                        // Underlined, primary-coloured text that acts as a link by passing the
                        // captured uriHandler to openTermsLink.
                        CarefullyTextSemiBold(
                            text = stringResource(R.string.Button_review_tos),
                            modifier =
                                Modifier
                                    .padding(top = 10.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .clickable { openTermsLink(uriHandler) },
                            fontSize = 14.sp,
                            textColor = colorResource(R.color.primary),
                            textDecoration = TextDecoration.Underline,
                        )
                    }
                    // An attribution line shown in every state. Unlike the other texts it is a
                    // literal, not a string resource, so it is not looked up per locale.
                    CarefullyTextRegular(
                        text = "Powered by Persona and Tessera Data",
                        modifier =
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 10.dp, bottom = 8.dp),
                        fontSize = 11.sp,
                        textColor = colorResource(R.color.text_secondary),
                    )
                }
            }

            // The close glyph is pinned to the card's top-end corner. The 24dp padding comes
            // before size and clickable, so the tappable area is the 16dp icon alone. With the
            // 12dp grey frame, that puts the glyph 12dp inside the white area. A tap sets
            // dialogState to null.
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = stringResource(R.string.Button_title_close),
                modifier =
                    Modifier
                        .constrainAs(closeGlyph) {
                            top.linkTo(body.top)
                            end.linkTo(body.end)
                        }.padding(top = 24.dp, end = 24.dp)
                        .size(16.dp)
                        .clickable { dialogState.value = null },
                tint = colorResource(R.color.icon_fill),
            )

            // A 70dp white circle centred on the 90dp grey one, which leaves a (90 − 70) / 2 =
            // 10dp grey ring. It is composed after the card, so it draws above the card's top
            // edge.
            Box(
                modifier =
                    Modifier
                        .constrainAs(whiteCircle) {
                            centerTo(heroCircle)
                        }.clip(CircleShape)
                        .size(70.dp)
                        .background(Color.White),
            )
            // A 50dp green badge shape centred in the white circle, which leaves a (70 − 50) / 2 =
            // 10dp white ring around it.
            Icon(
                painter = painterResource(R.drawable.ic_badge_background),
                contentDescription = null,
                modifier =
                    Modifier
                        .constrainAs(badgeBackground) {
                            centerTo(whiteCircle)
                        }.size(50.dp),
                tint = colorResource(R.color.badge_green_background),
            )
            // The 24dp plus icon is centred on the badge and composed last, so it sits on top of
            // every other layer. Putting size before constrainAs does not change where the
            // constraints place it.
            Icon(
                painter = painterResource(R.drawable.ic_trust_plus),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(24.dp)
                        .constrainAs(trustPlusIcon) {
                            centerTo(badgeBackground)
                        },
                tint = colorResource(id = R.color.badge_green_icon_tint),
            )
        }

        // The helper-set check that calls onHelpersChanged is made by the ConstraintLayout this
        // content runs in (the scope's helper hash is internal to the library).
    }
}

private fun onCompleteVerificationAction(
    onCompleteVerification: (IdScreeningPopupVerificationDialogTypeUi) -> Unit,
    dialogState: androidx.compose.runtime.MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
): (IdScreeningPopupVerificationDialogTypeUi) -> Unit =
    { dialogType ->
        onCompleteVerification(dialogType)
        dialogState.value = dialogType
    }

private fun dialogStateAction(
    dialogState: androidx.compose.runtime.MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
): (IdScreeningPopupVerificationDialogTypeUi) -> Unit =
    { dialogType -> dialogState.value = dialogType }

/**
 * The dialog body inside [IdScreeningPopupVerificationDialog]'s ConstraintLayout.
 */
@Composable
internal fun ConstraintLayoutScope.ConstraintLayoutContent(
    dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
    onLearnMoreClick: () -> Unit,
    onCompleteVerification: (String) -> Unit,
) = IdScreeningPopupVerificationDialogContent(this, 0, {}, dialogState, onLearnMoreClick, onCompleteVerification)()
