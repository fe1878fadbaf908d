/*
 * A suspending function object that, when invoked, emits the sender ID of a pending care request
 * on the view model's user-chat navigation flow.
 */
package com.norsatia.viewmodels

import com.norsatia.models.PendingCareRequestNew
import kotlinx.coroutines.CoroutineScope

/**
 * Navigation block for accepted request.
 * @param viewModel The view model.
 * @param request The pending request.
 * */
class AcceptRequestNavigation(
    private val viewModel: PendingRequestsViewModel,
    private val request: PendingCareRequestNew,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Navigates to user chat.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the sender's _id is emitted, so collectors get the chat partner's ID, not the
        // request; the scope argument is never used.
        viewModel._navigateToUserChatFlow.emit(request.sender._id)
    }
}
