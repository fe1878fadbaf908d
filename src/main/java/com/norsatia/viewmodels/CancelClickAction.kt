/*
 * A no-argument click action that declines a care request by its ID in the view model's scope and
 * refreshes the pending requests once the server call succeeds.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * On user cancel click action.
 * Send decline care request to the server.
 * @param viewModel The view model.
 * @param id The ID of the pending request.
 * */
class CancelClickAction(
    private val viewModel: PendingRequestsViewModel,
    private val id: String,
) : () -> Unit {
    /**
     * Called on user cancel a pending request.
     */
    override fun invoke() {
        // Launching on viewModelScope lets the synchronous invoke return at once while the call
        // runs, and the call is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch {
            with(viewModel) {
                // Only onSuccess is supplied, so a failed decline causes no refresh from this
                // action.
                viewModel.careRequestsApi.declineCareRequest(id).handle(
                    onSuccess = {
                        // Refresh the pending requests.
                        viewModel.refresh()
                    },
                )
            }
        }
    }
}
