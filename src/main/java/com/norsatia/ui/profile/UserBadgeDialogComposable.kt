/*
 * Shows a verification badge dialog driven by observable state. UserBadgeDialogComposable reads
 * the state, resolves resource ids and text holders into colours, vectors and strings, and hands
 * them to the private IdVerificationBadgeDialogComposable, which draws a tinted icon box and a
 * text column inside a Dialog. While the state holds null nothing is composed, so the dialog
 * disappears as soon as the state is cleared. The two previews call the private composable
 * directly with fixed sample values, one with every field and one without title and legal name.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import com.norsatia.R

@Composable
fun UserBadgeDialogComposable(
    dialog: State<UserBadgeDialogUi?>,
    onDismiss: () -> Unit
) {
    // Captured once because title and description are resolved through getString, which takes a
    // Context.
    val context = LocalContext.current
    // Reading dialog.value during composition subscribes this composable, so it recomposes
    // whenever the state changes.
    with(dialog.value) {
        when (this) {
            is UserBadgeDialogUi.UserVerification -> {
                IdVerificationBadgeDialogComposable(
                    icon = ImageVector.vectorResource(icon),
                    iconTint = colorResource(iconTint),
                    badgeColorBackground = colorResource(badgeColorBackground),
                    title = title?.getString(context),
                    description = description.getString(context),
                    legalName = legalName,
                    buttonText = stringResource(buttonText),
                    onReadMoreClick = {},
                    onDismiss = onDismiss
                )
            }
            // No Dialog is composed for null, which is how a shown dialog gets removed.
            null -> Unit
        }
    }
}

/**
 * Preview with every optional field set, so the title and legal name rows appear.
 */
@DevicePreviews.LightNormal
@Composable
private fun _IdVerificationBadgeDialogComposableTessera() {
    IdVerificationBadgeDialogComposable(
        icon = ImageVector.vectorResource(R.drawable.ic_passport),
        iconTint = colorResource(R.color.badge_green_icon_tint),
        badgeColorBackground = colorResource(R.color.badge_green_background),
        title = "You have unlocked your Trust+ badge!",
        description = "This user has completed Identity Verification check on December 12, 2023",
        legalName = "John Doe",
        buttonText = stringResource(R.string.Id_verify_read_more_button_long_trust),
        onReadMoreClick = {},
        onDismiss = {}
    )
}

/**
 * Preview with title and legalName null, showing the layout when both rows are skipped.
 */
@DevicePreviews.LightNormal
@Composable
private fun _IdVerificationBadgeDialogComposableBackgroundCheck() {
    IdVerificationBadgeDialogComposable(
        icon = ImageVector.vectorResource(R.drawable.ic_passport),
        iconTint = colorResource(R.color.badge_green_icon_tint),
        badgeColorBackground = colorResource(R.color.badge_green_background),
        title = null,
        description = "This user has completed Background check on December 12, 2023",
        legalName = null,
        buttonText = stringResource(R.string.Id_verify_read_more_button_long_id),
        onReadMoreClick = {},
        onDismiss = {}
    )
}

@Composable
private fun IdVerificationBadgeDialogComposable(
    icon: ImageVector,
    iconTint: Color,
    badgeColorBackground: Color,
    title: String?,
    description: String,
    legalName: String?,
    buttonText: String,
    onReadMoreClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissal is only reported through onDismiss; whoever owns the state must clear it for the
    // dialog to actually close.
    Dialog(onDismissRequest = onDismiss) {
        ConstraintLayout {
            // Two references: one for the icon badge and one for the text column, each given its
            // constraint object below.
            val (badge, content) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(badge, IdVerificationConstrainAs1)
                    .background(badgeColorBackground)
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = iconTint
                )
            }
            Column(
                modifier = Modifier.constrainAs(content, IdVerificationConstrainAs2)
            ) {
                // A null title or legal name emits no Text at all rather than an empty row, so the
                // column shrinks to the remaining items.
                title?.let { Text(text = it) }
                Text(text = description)
                legalName?.let { Text(text = it) }
                // The button label comes from the caller; the click is forwarded unchanged to
                // onReadMoreClick.
                OutlinedButton(onClick = onReadMoreClick) {
                    Text(text = buttonText)
                }
            }
        }
    }
}
