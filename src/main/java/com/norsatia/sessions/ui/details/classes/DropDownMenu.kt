/*
 * Renders a material3 DropdownMenu whose visibility the caller controls through opened, with one
 * item per pair in list order.
 */
package com.norsatia.sessions.ui.details.classes

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.norsatia.ui.base.TextValue

/**
 * A drop-down menu of titled actions: a tap runs the item's action, then onItemClick; a tap outside
 * calls onDismiss.
 */
@Composable
fun DropDownMenu(
    opened: Boolean,
    dropdownMenuItems: List<Pair<TextValue, () -> Unit>>,
    onItemClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    DropdownMenu(expanded = opened, onDismissRequest = onDismiss) {
        // Each item runs its own action first, then onItemClick, so the caller can close the menu
        // after the action; this function never changes opened itself.
        dropdownMenuItems.forEach { (title, action) ->
            DropdownMenuItem(
                text = { Text(title.getString()) },
                onClick = {
                    action()
                    onItemClick()
                },
            )
        }
    }
}
