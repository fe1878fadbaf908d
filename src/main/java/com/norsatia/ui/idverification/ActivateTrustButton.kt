/*
 * Renders a primary button that starts a verification inquiry and passes its outcome to one of
 * three caller callbacks. A tap builds an inquiry with Inquiry.get() and launches it through an
 * activity-result launcher registered with the inquiry contract. The result arrives later in
 * onResult, where each response type goes to its matching callback.
 */
package com.norsatia.ui.idverification

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.utils.idverify.get
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse

/**
 * Passes no-op callbacks so the button renders in the preview without handling any result.
 */
@Preview(name = "Activate Trust Button")
@Composable
private fun _ActivateTrustButton() = ActivateTrustButton(
    Modifier,
    {},
    {},
    {})

@Composable
fun ActivateTrustButton(
    modifier: Modifier,
    onComplete: (InquiryResponse.Complete) -> (Unit),
    onCancel: (InquiryResponse.Cancel) -> (Unit),
    onError: (InquiryResponse.Error) -> (Unit),
) {

    val contract = Inquiry.Contract()

    // The launcher is registered during composition so it exists before any tap, and its result
    // arrives asynchronously once the launched inquiry screen returns.
    val getInquiryResult = rememberLauncherForActivityResult(
        contract = contract,
        onResult = { result ->
            when (result) {

                is InquiryResponse.Complete -> {
                    onComplete(result)
                }

                is InquiryResponse.Cancel -> {
                    onCancel(result)
                }

                is InquiryResponse.Error -> {
                    onError(result)
                }
            }
        }
    )

    // The button is always enabled, so each tap builds and launches a new inquiry.
    CarefullyButtonPrimary(
        modifier,
        stringResource(R.string.Id_verify_complete_check_button),
        icon = ImageVector.vectorResource(id = R.drawable.ic_arrow_end),
        enabled = true,
        onClick = {
            val inquiry = Inquiry.get()

            getInquiryResult.launch(inquiry)
        }
    )

}
