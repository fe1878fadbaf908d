/*
 * Hosts the connect-contacts dialog in a ComposeView and lets non-Compose callers open it. The
 * content remembers two states, the dialog's visibility and the personal-link flag, and stores
 * them in fields; dismissing the dialog clears the visibility, and showDialog writes both states.
 */
package com.norsatia.ui.network.friends

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norsatia.compose.cremember
import com.norsatia.ui.dialogs.ConnectContactsDialogComposable

class ComposeInviteFriendsActivityHelper(composeView: ComposeView) {

    private var dialogState: MutableState<Boolean>? = null
    private var isPersonalLink: MutableState<Boolean>? = null

    init {
        with(composeView) {
            // Composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The fields are filled only during the first composition; before that, showDialog
                // finds them null and does nothing.
                if (dialogState == null) {
                    dialogState = cremember(false)
                }
                if (isPersonalLink == null) {
                    isPersonalLink = cremember(false)
                }
                ConnectContactsDialogComposable(
                        modifier = Modifier,
                        dialogState = dialogState!!,
                        isPersonalLink = isPersonalLink!!.value
                ) {
                    dialogState!!.value = false
                }
            }
        }
    }

    fun showDialog(isPersonalLink: Boolean) {
        this.isPersonalLink?.value = isPersonalLink
        dialogState?.value = true
    }
}
