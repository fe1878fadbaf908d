/*
 * Shows a modal dialog with two explanatory paragraphs from string resources, a full-width primary
 * button and a close icon in the top-right corner. Every exit path calls the same onDismiss: the
 * system dismiss request (outside tap or back press), the button and the cross icon. The dialog
 * does not hide itself, so the caller must stop composing it when onDismiss fires.
 */
package com.norsatia.ui.idverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary

/**
 * Preview-only wrapper that passes a no-op dismiss, so the preview dialog never closes.
 */
@Preview
@Composable
private fun _WhyContainsUnverifiedUsersDialog() = WhyContainsUnverifiedUsersDialog {}

@Composable
fun WhyContainsUnverifiedUsersDialog(onDismiss: () -> (Unit)) {
    // Turning off usePlatformDefaultWidth removes the platform's default dialog width cap, so the
    // card's fillMaxWidth can span the window.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        Card(
            shape = RoundedCornerShape(16.dp)
        ) {
            // A Box is used so the close button can overlap the column through align(TopEnd).
            // Padding comes before fillMaxWidth, so the content is inset 16dp inside the card.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                // Padding stacks with the Box's padding. The text starts 32dp below the card top
                // (16 + 16) and is inset 24dp at the sides (16 + 8).
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .padding(
                            top = 16.dp,
                            bottom = 8.dp
                        )
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        text = stringResource(R.string.id_verification_why_contains_unverified_users_1),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = stringResource(R.string.id_verification_why_contains_unverified_users_2),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // This button and the close icon both call onDismiss, so they behave
                    // identically.
                    CarefullyButtonPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.all_ok),
                        onClick = onDismiss,
                    )
                }
                IconButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = onDismiss
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cross_dark),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
