/*
 * Shows a dialog that explains a failed ID verification check and offers a button to run the
 * inquiry flow again. The button builds an inquiry and starts it through an activity-result
 * launcher. The launcher's result goes to one of three caller callbacks, chosen by the response
 * subtype. The dialog is drawn whenever this composable is called, and a dismiss request only sets
 * the shared `dialogState` to false.
 */
package com.norsatia.ui.idverification

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonSecondary
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.cremember
import com.norsatia.utils.idverify.get
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse

// Shows the dialog open with no-op result callbacks.
@Composable
private fun _IdVerificationFailedCheckDialog() {
    val dialogState = cremember(true)
    IdVerificationFailedCheckDialog(
        dialogState = dialogState,
        onComplete = {},
        onCancel = {},
        onError = {}
    )
}
@Composable
fun IdVerificationFailedCheckDialog(
    dialogState: MutableState<Boolean>,
    onComplete: (InquiryResponse.Complete) -> Unit,
    onCancel: (InquiryResponse.Cancel) -> Unit,
    onError: (InquiryResponse.Error) -> Unit,
)
{
    // Keyed on `dialogState`, so the lambda is rebuilt only when a different state object is
    // passed in. A back press or an outside tap then flips that state to false.
    val onDismissRequest = remember(dialogState) {
        {
            dialogState.value = false
        }
    }
    Dialog(onDismissRequest) {
        val inquiryContract = Inquiry.Contract()
        // Keyed on all three callbacks, so the dispatcher is rebuilt whenever any of them changes.
        // The `when` is a statement, so a response of any other type matches no branch and is
        // dropped.
        val onResult = remember(onComplete, onCancel, onError) {
            fun(result: InquiryResponse) {
                when (result) {
                    is InquiryResponse.Complete -> onComplete(result)
                    is InquiryResponse.Cancel -> onCancel(result)
                    is InquiryResponse.Error -> onError(result)
                }
            }
        }
        // Pairs the inquiry contract with `onResult`. The dispatcher runs when the launched
        // inquiry activity returns its response.
        val launcher = rememberLauncherForActivityResult(
            inquiryContract,
            onResult
        )
        // Outer light-gray card with 20dp corners that holds the header and then the white inner
        // card.
        Column(
            modifier = Modifier
                .background(
                    colorResource(R.color.light_gray),
                    shape = RoundedCornerShape(20.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            CarefullyTextBold(stringResource(R.string.Id_verif_failed_info_header),
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 8.dp
                ),
                fontSize = 17.sp,
                textAlign = TextAlign.Start
            )
            // The padding before `background` leaves an 8dp gap above the white card. The padding
            // after it insets the body text and button inside that card.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(Color.White, RoundedCornerShape(20.dp))
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    bottom = 16.dp,
                    end = 16.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                CarefullyTextRegular(stringResource(R.string.Id_verif_failed_info_body),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start)
                // A click builds a new inquiry with `Inquiry.get()` and launches it. Nothing here
                // changes `dialogState`, so the dialog stays open while the inquiry runs, and the
                // outcome reaches the caller only through the callbacks.
                CarefullyButtonSecondary(
                    text = stringResource(R.string.Id_verif_failed_try_again),
                    icon = ImageVector.vectorResource(R.drawable.ic_arrow_end),
                    isIconGravityStart = false,
                    onClick = {
                        val inquiry = Inquiry.get()
                        launcher.launch(inquiry)
                    },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(
                            alignment = Alignment.CenterHorizontally
                        )
                )
            }
        }
    }
}
