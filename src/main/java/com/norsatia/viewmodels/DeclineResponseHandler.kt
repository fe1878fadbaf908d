/*
 * A suspending callback run after a pending request is declined: it shows an alert naming the
 * request's owner, whose action opens a chat with that owner, then refreshes the list. The wrapper
 * argument is not read.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.api.impls.CareRequestResponseWrapper
import com.norsatia.models.GenericPendingRequestUi
import kotlinx.coroutines.launch

/**
 * Handles decline pending request response.
 * @param viewModel The view model.
 * @param pendingRequest The pending request object.
 * */
class DeclineResponseHandler(
    private val viewModel: PendingRequestsViewModel,
    private val pendingRequest: GenericPendingRequestUi,
) : suspend (CareRequestResponseWrapper) -> Unit {
    /**
     * Called on user decline a pending request.
     * @param wrapper The response wrapper.
     */
    override suspend fun invoke(wrapper: CareRequestResponseWrapper) {
        // The owner's name fills the message parameters; onActionClick is a plain callback, so it
        // launches a coroutine on viewModelScope to emit the owner's ID.
        viewModel.showAlert(
            230,
            messageParams = arrayOf(pendingRequest.owner.name),
            onActionClick = {
                viewModel.viewModelScope.launch {
                    viewModel._navigateToUserChatFlow.emit(pendingRequest.owner._id)
                }
            }
        )
        // The refresh is requested whether or not the alert's action is ever clicked.
        viewModel.refresh()
    }
}
