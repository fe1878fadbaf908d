/*
 * Suspend action that emits the user id for chat navigation, waits 100 ms, then finishes the
 * activity.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.delay

internal class AcceptedAlertNavigateCoroutine(
    private val viewModel: CareRequestDetailsViewModel,
    private val userId: String
) {
    suspend operator fun invoke(){
        viewModel._navigateToUserChatFlow.emit(userId)
        delay(100)
        viewModel.finishActivity()
    }
}
