/*
 * Shows a modal sign-up dialog with a logo, a tip header and body, and three stacked buttons:
 * email sign-up, Google sign-up and cancel. Visibility is owned by the caller through a
 * MutableState<Boolean>. The function never reads that flag, so the dialog appears whenever this
 * composable is in the composition, and the caller gates it on the flag. Both the system dismiss
 * request and the cancel button write false to the flag. The two sign-up buttons only invoke the
 * caller's callbacks and leave the flag unchanged.
 */
package com.norsatia.ui.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyButtonSecondary
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.cremember

/**
 * Preview passes a null logo URL so the bundled-logo branch renders, with no-op handlers for both
 * sign-up buttons.
 */
@Preview
@Composable
private fun _SignUpWithOrganisationDialog_NoOrganisationLogo() {
    SignUpWithOrganisationDialog(cremember(true), null, {}, {})
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SignUpWithOrganisationDialog(
    dialogState: MutableState<Boolean>,
    organisationLogoUrl: String?,
    onMailSignUpClick: () -> Unit,
    onGoogleSignUpClick: () -> Unit
) {
    // Keyed on the state object, so the same lambda is reused across recompositions. It is rebuilt
    // only when the caller passes a different MutableState, so it always writes to the current
    // one.
    val dismiss = remember(dialogState) { { dialogState.value = false } }
    // The Compose Dialog calls onDismissRequest on back press or an outside tap (default
    // properties). That hides the dialog only once the caller stops composing it after the flag
    // turns false.
    Dialog(
        onDismissRequest = dismiss,
    ) {
        Card(
            shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)),
            elevation = 8.dp
        ) {
            Column {
                // A null URL selects the drawable bundled with the app; any non-null URL goes to
                // Glide. Both branches use the same 55dp size and 16dp top padding, so the text
                // below sits in the same place either way.
                if (organisationLogoUrl == null) {
                    Image(
                        modifier = Modifier
                            .padding(
                                top = 16.dp
                            )
                            .size(55.dp)
                            .align(Alignment.CenterHorizontally),
                        painter = painterResource(id = R.drawable.ic_logo),
                        contentDescription = null,
                    )
                } else {
                    // The clip comes after size, so the 20dp corners round the 55dp box.
                    // ContentScale.Fit keeps the whole logo visible inside that box, with no
                    // cropping.
                    GlideImage(
                        model = organisationLogoUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                top = 16.dp
                            )
                            .size(55.dp)
                            .align(Alignment.CenterHorizontally)
                            .clip(RoundedCornerShape(20.dp)),
                        contentScale = ContentScale.Fit
                    )
                }
                // Header and body share 24dp side insets, and each is centred in the card column.
                CarefullyTextSemiBold(
                    text = stringResource(R.string.Org_signup_tip_header),
                    fontSize = 16.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp
                        )
                )
                CarefullyTextRegular(
                    text = stringResource(R.string.Org_signup_tip_body), fontSize = 15.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp
                        )
                )
                // Groups the buttons in a centred column with a larger 20dp gap above it than the
                // 16dp used between the texts.
                Column(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 24.dp,
                            top = 20.dp,
                            end = 24.dp
                        )
                        .wrapContentWidth()
                ) {
                    // The click is forwarded unchanged. Closing the dialog after email sign-up is
                    // left to the caller's callback.
                    CarefullyButtonPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.Button_title_signup_email),
                        icon = ImageVector.vectorResource(
                            R.drawable.ic_email
                        ),
                        onClick = onMailSignUpClick,
                    )
                    // Same as the email button: forwarding only, with the flag left as it is.
                    CarefullyButtonPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.Button_title_signup_google),
                        icon = ImageVector.vectorResource(
                            R.drawable.ic_logo_google
                        ),
                        onClick = onGoogleSignUpClick,
                    )
                    val cancelText = stringResource(R.string.Button_title_cancel)
                    // As the last element in the card, its 20dp bottom padding supplies the card's
                    // bottom margin. Its click writes false directly, which has the same effect as
                    // the dismiss lambda.
                    CarefullyButtonSecondary(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 20.dp),
                        text = cancelText,
                        onClick = { dialogState.value = false },
                    )
                }
            }
        }
    }
}
