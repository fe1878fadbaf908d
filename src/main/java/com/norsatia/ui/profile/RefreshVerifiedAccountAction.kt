/*
 * Passes the service held in the manage-dialog state to the refresh callback; it must only be
 * invoked while that state holds a service.
 */
package com.norsatia.ui.profile

import androidx.compose.runtime.State
import com.norsatia.ui.profile.verifiedaccount.VerifiableService

internal class RefreshVerifiedAccountAction(
    private val onRefresh: (VerifiableService) -> Unit,
    private val showManageDialogState: State<VerifiableService?>,
) : () -> Unit {

    override fun invoke() {
        onRefresh(showManageDialogState.value!!)
    }

}
