/*
 * Shows a dialog offering an invite link that the user can copy to the clipboard or pass to the
 * system share sheet. The public composable gets the link from a Hilt view model flow, collecting
 * it lifecycle-aware with a starting value of null. It builds the copy and share callbacks and
 * hands everything to a private stateless overload, which does the rendering. That overload draws
 * nothing while dialogState is false, and otherwise shows a progress bar for a null link, an error
 * line for a blank link, or the link with action buttons. The three previews feed it fixed states,
 * one for each of these cases.
 */
package com.norsatia.ui.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyIconButtonSecondary
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.enums.AlertUI
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity

/**
 * Preview with a non-blank link, so the bordered link box and both buttons appear.
 */
@PreviewLightDark
@Composable
private fun _ConnectContactsDialogComposable() {
    ConnectContactsDialogComposable(
        dialogState = CState(true),
        link = CState("carefully.app/test_link"),
        onCopyClick = {},
        onShareClick = {},
        onDismiss = {},
    )
}

/**
 * Preview with an empty link, which counts as blank and takes the error branch with no buttons.
 */
@PreviewLightDark
@Composable
private fun _ConnectContactsDialogComposableBlank() {
    ConnectContactsDialogComposable(
        dialogState = CState(true),
        link = CState(""),
        onCopyClick = {},
        onShareClick = {},
        onDismiss = {},
    )
}

/**
 * Preview with a null link, the loading state that shows only the progress bar.
 */
@PreviewLightDark
@Composable
private fun _ConnectContactsDialogLoading() {
    ConnectContactsDialogComposable(
        dialogState = CState(true),
        link = CState(null),
        onCopyClick = {},
        onShareClick = {},
        onDismiss = {},
    )
}

/**
 * Callers supply only visibility, which kind of link to fetch and a dismiss action; the link and
 * the platform actions are resolved here.
 */
@Composable
fun ConnectContactsDialogComposable(
    modifier: Modifier = Modifier,
    dialogState: State<Boolean>,
    isPersonalLink: Boolean,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Hilt provides the view model, scoped to the nearest ViewModelStore owner, so it outlives
    // recomposition.
    val vm = hiltViewModel<ConnectContactsDialogViewModel>()

    // Collection starts at null, so the private overload shows its progress bar until the flow's
    // first emission arrives.
    val link = vm.getInviteLinkFlow(isPersonalLink = isPersonalLink).collectAsStateLifecycleAware(null)
    // Both callbacks read link.value when clicked, not when built, so they use whatever link is
    // current at that moment. For copy, the safe cast and safe call skip the clipboard write if
    // the service is not a ClipboardManager, yet the toast is still shown.
    ConnectContactsDialogComposable(
        modifier = modifier,
        dialogState = dialogState,
        link = link,
        onCopyClick = {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("Carefully invite link", link.value)
            clipboardManager?.setPrimaryClip(clip)
            AlertUI.showToast(context, 165)
        },
        onShareClick = {
            val shareText = context.getString(R.string.Share_app_invite, link.value)
            val sendIntent = Intent().apply {
                // ACTION_SEND with plain text in EXTRA_TEXT lets any text-sharing app take the
                // formatted invite message; wrapping it in createChooser with a null title shows
                // the system picker.
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            context.findActivity()
                .startActivity(shareIntent)
        },
        onDismiss = onDismiss,
    )
}

/**
 * Stateless renderer: all data comes in as State values and lambdas, which is what lets the
 * previews drive it with fixed values.
 */
@Composable
private fun ConnectContactsDialogComposable(
    modifier: Modifier = Modifier,
    dialogState: State<Boolean>,
    link: State<String?>,
    onCopyClick: () -> Unit,
    onShareClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The link is read before the early return, so the function stays subscribed to link changes
    // even while the dialog is hidden.
    val linkValue = link.value
    // When hidden, nothing is emitted, so the Dialog leaves the composition and its window closes.
    if (!dialogState.value) return

    // Back presses and outside taps only call onDismiss; the dialog closes only once the caller
    // sets dialogState to false.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Card(
            shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium)),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 20.dp,
                        bottom = 16.dp,
                    ),
            ) {
                CarefullyTextBold(
                    stringResource(R.string.Contacts_magic_link_header),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontSize = 18.sp,
                )
                CarefullyTextRegular(
                    stringResource(R.string.Contacts_magic_link_subtitle),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 4.dp),
                    fontSize = 15.sp,
                )
                // Three-way choice on the link: null means still loading, blank means no usable
                // link came back, and anything else is displayed. For example, both "" and "  "
                // take the error branch.
                if (linkValue == null) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                top = 12.dp,
                                end = 10.dp,
                            ),
                        color = colorResource(R.color.primary),
                        strokeCap = StrokeCap.Round,
                    )
                } else if (linkValue.isBlank()) {
                    CarefullyTextRegular(
                        "Could not fetch invite link",
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                top = 12.dp,
                                end = 10.dp,
                            )
                            .fillMaxWidth(),
                        textColor = colorResource(R.color.error),
                    )
                } else {
                    CarefullyTextBold(
                        link.value?.replace("https://", "")
                            ?: "",
                        modifier = modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth()
                            .border(
                                2.dp,
                                colorResource(R.color.divider),
                                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small)),
                            )
                            .padding(
                                horizontal = 10.dp,
                                vertical = 12.dp,
                            ),
                        fontSize = 17.sp,
                        textAlign = TextAlign.Start,
                    )
                }
                // Same condition as the final else branch above, so the buttons appear only
                // together with a displayed link.
                if (link.value != null && link.value?.isNotBlank() == true) {
                    Row(
                        modifier = Modifier.padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Icon-only copy button, followed by the primary share button spaced 8dp
                        // to its right.
                        CarefullyIconButtonSecondary(
                            icon = ImageVector.vectorResource(R.drawable.ic_copy),
                            onClick = onCopyClick,
                        )

                        CarefullyButtonPrimary(
                            modifier = Modifier.padding(start = 8.dp),
                            text = stringResource(R.string.Contacts_magic_link_share_button),
                            onClick = onShareClick,
                        )
                    }
                }
            }
        }
    }
}
