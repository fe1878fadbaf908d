/*
 * Renders the verification status card from ActivateTrustViewModel's status and owns the two
 * dialogs the card can open. The status is collected starting from NONE, so the warning card shows
 * until the real status arrives. Two remembered states drive the dialogs: a non-null popup type
 * shows the screening popup, and a true flag shows the failed-check dialog. Completing the
 * failed-check dialog clears its flag and sends the inquiry id to the server through the view
 * model.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norsatia.R
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.clickableRipple
import com.norsatia.compose.cremember
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.ui.idverification.ActivateTrustViewModel
import com.norsatia.ui.idverification.CardYourTrustRequestIsPendingComposable
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialog
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.ui.idverification.IdVerificationFailedCheckDialog
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.ui.ViewHelper

/**
 * The own profile's Trust+ card: nothing once verified, the pending card while the check is
 * reviewed, otherwise a warning whose tap opens the Trust+ popup (or, after a failed check, the
 * try-again dialog).
 */
@Composable
fun ProfileIsUnverifiedCardInProfileComposable(modifier: Modifier) {
    val context = LocalContext.current
    val viewModel: ActivateTrustViewModel = hiltViewModel()
    val status = viewModel.idVerificationStatus.collectAsStateLifecycleAware(IdVerifyStatus.NONE)
    val popupState = cremember<IdScreeningPopupVerificationDialogTypeUi?>(null)
    val failedDialogState = cremember(false)

    // SUCCESS draws nothing, so the caller's modifier, with its spacing, is not applied either.
    when (status.value) {
        IdVerifyStatus.SUCCESS -> Unit
        IdVerifyStatus.PENDING -> CardYourTrustRequestIsPendingComposable(modifier)
        else -> {
            // NONE and every other status that is neither success nor pending share this card;
            // only FAIL changes the title and what a tap opens.
            val isFailed = status.value == IdVerifyStatus.FAIL
            Column(
                modifier = modifier
                    .background(colorResource(R.color.white), RoundedCornerShape(14.dp))
                    .clickableRipple {
                        // After a failed check a tap opens the try-again dialog; any other status,
                        // e.g. NONE, opens the popup with type DISCOVER.
                        if (isFailed) failedDialogState.value = true
                        else popupState.value = IdScreeningPopupVerificationDialogTypeUi.DISCOVER
                    }
                    .padding(12.dp),
            ) {
                CarefullyTextBold(
                    text = stringResource(if (isFailed) R.string.Id_verif_failed_tip else R.string.Id_verif_your_profile_warn),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                )
                CarefullyTextRegular(
                    text = stringResource(R.string.Id_verif_your_profile_warn_detail),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start,
                    textColor = colorResource(R.color.text_secondary),
                )
            }
        }
    }

    // The dialogs sit outside the when, so one that is open stays on screen even if the status
    // changes meanwhile.
    if (popupState.value != null) {
        IdScreeningPopupVerificationDialog(
            dialogState = popupState,
            onLearnMoreClick = { ViewHelper(context).openUrl("https://www.trust-help.example/trust-faq") },
            onCompleteVerification = {},
        )
    }
    if (failedDialogState.value) {
        // On completion the flag is cleared first, then the result's inquiryId goes to
        // sendVerificationToServer; cancel and error leave the flag as it is here.
        IdVerificationFailedCheckDialog(
            dialogState = failedDialogState,
            onComplete = {
                failedDialogState.value = false
                viewModel.sendVerificationToServer(it.inquiryId)
            },
            onCancel = {},
            onError = {},
        )
    }
}
