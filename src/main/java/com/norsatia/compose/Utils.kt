/*
 * Compose helpers that connect a view model's flows to Android UI, plus small modifier and state
 * utilities. The three listen functions each start a LaunchedEffect keyed on Unit, so they collect
 * only while the caller is in composition, and they use the context from LocalContext. Emitted
 * values are turned into a verification dialog, an activity start, or an alert dialog.
 */
package com.norsatia.compose

import android.annotation.SuppressLint
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.norsatia.enums.AlertUI
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialog
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.utils.ui.ViewHelper
import com.norsatia.viewmodels.AbsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Wrapping the modifier in composed gives each element that uses it its own remembered interaction
 * source.
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.clickableRipple(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    // remember keeps the same source across recompositions, so an in-progress press is not lost.
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = true),
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun loadXmlDrawable(@DrawableRes id: Int): ImageBitmap {
    val context = LocalContext.current
    // Nothing here is remembered, so each recomposition loads the drawable again and rasterizes it
    // again.
    return context.resources
        .getDrawable(id)
        .toBitmap()
        .asImageBitmap()
}

@Composable
fun listenToUnverifiedDialogState(viewModel: AbsViewModel) {
    val context = LocalContext.current

    // Null means no dialog is shown. The dialog receives this same holder, so anything it writes
    // to the holder also controls whether it stays shown.
    val state: MutableState<IdScreeningPopupVerificationDialogTypeUi?> = remember {
        mutableStateOf(null)
    }

    // Because the key is Unit, collection starts once when this enters composition and stops when
    // it leaves. Passing a different viewModel later does not restart it.
    LaunchedEffect(Unit) {
        viewModel.unverifiedDialogShowFlow.collect {
            state.value = it
        }
    }

    if (state.value != null) {
        IdScreeningPopupVerificationDialog(
            dialogState = state,
            onLearnMoreClick = {
                val url = "https://www.trustinfo.example/trust-faq"
                ViewHelper(context).openUrl(url)
            },
            onCompleteVerification = {},
        )
    }
}

@Composable
fun listenToNavigateFlow(viewModel: AbsViewModel) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.navigationIntentFlow.collect {
            // Each emitted intent is started with the context of the current composition.
            context.startActivity(it)
        }
    }
}

@Composable
fun listenToAlerts(viewModel: AbsViewModel) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.alertFlow.collect {
            AlertUI.showDialog(it, context)
        }
    }
    // This is a separate effect, so both flows are collected at the same time and neither
    // collector waits on the other.
    LaunchedEffect(Unit) {
        viewModel.simpleAlertFlow.collect {
            // The OK button only dismisses the dialog and triggers no other action.
            val dialogListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog?.dismiss()
            }

            MaterialAlertDialogBuilder(context)
                .setMessage(it.getString(context))
                .setPositiveButton(android.R.string.ok, dialogListener)
                .show()
        }
    }
}

/**
 * A fixed state holder, mostly for previews and for parameters that take a [State].
 */
fun <T> CState(value: T): MutableState<T> = mutableStateOf(value)

/**
 * Remembers a mutable state seeded with [value] on first composition.
 */
@Composable
fun <T> cremember(value: T): MutableState<T> = remember { mutableStateOf(value) }

/**
 * Applies [modifier] only when [condition] holds.
 */
@Composable
fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) then(modifier(Modifier)) else this

/**
 * The returned source survives recomposition, so the same interactions can be shared between
 * modifiers.
 */
@Composable
fun rememberInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }

/**
 * Content that scrolls vertically once it is taller than the space it is given.
 */
@Composable
fun ResizeableScrollingContent(content: @Composable () -> Unit) {
    // verticalScroll measures content with unbounded height, so scrolling only occurs when content
    // exceeds the space given.
    Box(Modifier.verticalScroll(rememberScrollState())) { content() }
}
