/*
 * Click handler that, in the view model's scope, cancels the event being edited, turns off caching
 * and then closes the screen.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CancelEventClick(
    private val viewModel: CreateGroupEventViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // A null editingEventId throws here, so nothing is cancelled or closed.
            viewModel.groupsRepo.cancelGroupEvent(viewModel.editingEventId!!)
            viewModel.hasToCacheFlow.value = false
            viewModel.finishActivity()
        }
    }
}
