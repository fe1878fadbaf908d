/*
 * Shows a modal dialog built with Compose: a tinted title header, a divider, a message, optional
 * caller content, then an optional row of two buttons. Every part, the buttons included, sits
 * inside one ResizeableScrollingContent within a full-width rounded Card. Button callbacks and
 * dismissal are separate paths: the buttons run only their own handlers, while back press or an
 * outside tap runs onDismiss. The private previews below render the main combinations of
 * arguments.
 */
package com.norsatia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norsatia.R

/**
 * Dialog to display information to the user. If a primary button is provided, we will always display
 * the secondary button to allow the user to cancel the decision (clicking outside the dialog also dismisses it).
 */
@Composable
fun CarefullyAlertDialog(
    title: String,
    message: String,
    content: (@Composable () -> Unit)? = null,
    buttonPrimaryText: String? = null,
    buttonSecondaryText: String? = null,
    onButtonPrimaryClick: (() -> Unit)? = null,
    onButtonSecondaryClick: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    // Back press and outside taps both call onDismiss. The caller owns the visibility state and
    // must stop composing this dialog for it to disappear.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // fillMaxWidth makes the card span the width the Dialog window allows, and
        // wrapContentHeight lets the card's height follow its content.
        Card(
            shape = RoundedCornerShape(24.dp),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column {
                ResizeableScrollingContent {
                    Column() {
                        // Gives the header a red background at 10% alpha, with an 8dp spacer above
                        // and below the centred title.
                        Column(modifier = Modifier.background(Color.Red.copy(alpha = 0.1f))) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = title,
                                style = MaterialTheme.typography.h5,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth()
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        Divider()
                        Text(
                            text = message,

                            style = MaterialTheme.typography.subtitle1,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 12.dp,
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Slot for extra UI between the message and the buttons. When it is null,
                        // the two 8dp spacers around it end up stacked with nothing between them.
                        content?.invoke()
                        Spacer(
                            modifier = Modifier
                                .height(8.dp)
                        )
                        // If buttonPrimaryText is null, neither button is emitted and this Row
                        // stays empty.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The secondary button depends on the primary text, not on
                            // buttonSecondaryText. Passing only secondary text therefore shows no
                            // buttons.
                            if (buttonPrimaryText != null) {
                                Spacer(modifier = Modifier.width(16.dp))
                                // With weight 0.5f on each button, the two buttons split the width
                                // left after the 16dp leading spacer and their own 8dp side
                                // paddings equally. If no handler is given, clicking does nothing
                                // and does not dismiss the dialog.
                                CarefullyButtonSecondary(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .weight(0.5f),
                                    onClick = onButtonSecondaryClick
                                        ?: { }, text = buttonSecondaryText
                                        ?: stringResource(id = R.string.dialog_button_deny)
                                )
                            }
                            // This check repeats the condition above, so both buttons appear
                            // together or not at all.
                            if (buttonPrimaryText != null) {
                                // Only the primary button gets a 48dp minimum height. The
                                // secondary button keeps its own height within the same Row.
                                CarefullyButtonPrimary(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .weight(0.5f)
                                        .heightIn(min = 48.dp),
                                    onClick = onButtonPrimaryClick ?: { },
                                    text = buttonPrimaryText
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun _CarefullyAlertDialogNoActions() {
    CarefullyAlertDialog(
        title = "Dialog title",
        message = "Dialog message that is very long and very possible is multiline",
        onDismiss = {}
    )
}

@Preview
@Composable
private fun _CarefullyAlertDialogNoTitle() {
    CarefullyAlertDialog(
        title = "",
        message = "Dialog message that is very long and very possible is multiline",
        onDismiss = {}
    )
}

@Preview
@Composable
private fun _CarefullyAlertDialogPrimary() {
    // Has no buttonSecondaryText, so the secondary button falls back to the
    // R.string.dialog_button_deny label.
    CarefullyAlertDialog(
        title = "Dialog title",
        message = "Dialog message that is very long and very possible is multiline",
        buttonPrimaryText = "Confirm",
        onDismiss = {}
    )
}

@Preview
@Composable
private fun _CarefullyAlertDialogPrimarySecondary() {
    // Provides both labels but no click handlers, so both buttons fall back to empty lambdas.
    CarefullyAlertDialog(
        title = "Dialog title",
        message = "Dialog message that is very long and very possible is multiline",
        buttonPrimaryText = "Confirm",
        buttonSecondaryText = "Decline",
        onDismiss = {}
    )
}

@Preview
@Composable
private fun _CarefullyAlertDialogContent() {
    // Passes content but no button text, so the app name string renders below the message and the
    // button row stays empty.
    CarefullyAlertDialog(
        title = "Dialog title",
        message = "Dialog message that is very long and very possible is multiline",
        content = {
            Text(text = stringResource(id = R.string.app_name))
        },
        onDismiss = {}
    )
}
