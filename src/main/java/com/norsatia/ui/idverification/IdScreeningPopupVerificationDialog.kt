/*
 * Shows an ID-screening verification dialog whose visibility is a nullable MutableState: a
 * non-null type shows it and null hides it. The first overload gets a Hilt view model, copies the
 * view model's dialog type flow into that state, and turns the completion string into a view model
 * call. It then hands off to the second overload, which only renders, so previews can pass fixed
 * states. The dialog closes by a close signal from the view model, a dismiss request, or a tap on
 * its content.
 */
package com.norsatia.ui.idverification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.norsatia.compose.CState
import com.norsatia.utils.compose.collectAsStateLifecycleAware

@Composable
fun IdScreeningPopupVerificationDialog(
    dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
    onLearnMoreClick: () -> Unit,
    onCompleteVerification: () -> Unit
) {
    val viewModel: ActivateTrustViewModel = hiltViewModel()
    // Mirror the dialog type emitted by the view model into the local state
    LaunchedEffect(Unit) {
        // The Unit key starts collection once when this enters composition and cancels it on
        // leave; each emitted value overwrites whatever the caller's state held.
        viewModel.dialogStateFlow
            .collect { dialogState.value = it }
    }

    IdScreeningPopupVerificationDialog(
        dialogState = dialogState,
        closeIdScreeningVerificationDialogState = viewModel.closeIdScreeningVerificationDialog.collectAsStateLifecycleAware(),
        onLearnMoreClick = onLearnMoreClick
    ) {
        // The view model receives the string before the caller's callback runs.
        viewModel.sendVerificationToServer(it)
        onCompleteVerification()
    }
}

@Composable
fun IdScreeningPopupVerificationDialog(
    dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>,
    closeIdScreeningVerificationDialogState: State<Unit?>,
    onLearnMoreClick: () -> Unit,
    onCompleteVerification: (String) -> Unit
) {
    // Only a value equal to Unit counts as a close request and null means none; while it stays
    // Unit, each recomposition clears the dialog state again.
    if (closeIdScreeningVerificationDialogState.value == Unit) {
        dialogState.value = null
    }

    // Keyed on the state object, so the lambda is rebuilt only when a different MutableState is
    // passed in.
    val onDismiss = remember(dialogState) {
        {
            dialogState.value = null
        }
    }
    // Returning before Dialog keeps the window out of composition entirely when no type is set.
    if (dialogState.value == null) return
    Dialog(onDismissRequest = onDismiss) {
        val onClick = remember(dialogState) {
            {
                dialogState.value = null
            }
        }
        // Together with indication = null, taps on the content surface clear the state without a
        // ripple; children that handle their own clicks take those taps first.
        val interactionSource = remember { MutableInteractionSource() }
        val modifier = Modifier
            .wrapContentSize()
            .verticalScroll(rememberScrollState())
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )

        ConstraintLayout(modifier) {
            ConstraintLayoutContent(
                dialogState = dialogState,
                onLearnMoreClick = onLearnMoreClick,
                onCompleteVerification = onCompleteVerification
            )
        }
    }
}

/**
 * Each preview seeds the state with one enum value and passes no-op callbacks and a fixed Unit
 * close state.
 */
@Preview(showBackground = true, showSystemUi = true, device = Devices.PIXEL_4_XL)
@Composable
private fun DISCOVER() {
    val state = remember { mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(IdScreeningPopupVerificationDialogTypeUi.DISCOVER) }
    IdScreeningPopupVerificationDialog(
        dialogState = state,
        closeIdScreeningVerificationDialogState = CState(Unit),
        onLearnMoreClick = {},
        onCompleteVerification = {}
    )
}

@Preview(showBackground = true, showSystemUi = true, device = Devices.PIXEL_4_XL)
@Composable
private fun BLOCKED_FEATURE() {
    val state = remember { mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(IdScreeningPopupVerificationDialogTypeUi.BLOCKED_FEATURE) }
    IdScreeningPopupVerificationDialog(
        dialogState = state,
        closeIdScreeningVerificationDialogState = CState(Unit),
        onLearnMoreClick = {},
        onCompleteVerification = {}
    )
}

@Preview(showBackground = true, showSystemUi = true, device = Devices.PIXEL_4_XL)
@Composable
private fun PENDING() {
    val state = remember { mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(IdScreeningPopupVerificationDialogTypeUi.PENDING) }
    IdScreeningPopupVerificationDialog(
        dialogState = state,
        closeIdScreeningVerificationDialogState = CState(Unit),
        onLearnMoreClick = {},
        onCompleteVerification = {}
    )
}
