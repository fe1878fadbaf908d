/*
 * Passes the service held in the manage-dialog state to the disconnect callback; it must only be
 * invoked while that state holds a service.
 */
package com.norsatia.ui.profile

import androidx.compose.runtime.State
import com.norsatia.ui.profile.verifiedaccount.VerifiableService

internal class DisconnectVerifiedAccountAction(
    private val onDisconnect: (VerifiableService) -> Unit,
    private val showManageDialogState: State<VerifiableService?>,
) : () -> Unit {

    override fun invoke() {
        onDisconnect(showManageDialogState.value!!)
    }

}
