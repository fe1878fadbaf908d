/*
 * Cancels the playdate whose id the view model holds and, on success, shows an alert whose two
 * buttons both close the screen.
 */
package com.norsatia.ui.playdates.playdate.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CancelPlaydateLaunch(private val viewModel: PlaydateInfoViewModel) : Launch {

    override fun invoke() {
        // Runs in viewModelScope, so the repository call is cancelled if the view model is cleared
        // before it returns.
        viewModel.viewModelScope.launch {
            val response =
                    viewModel.playdateRepository.cancelPlaydate(viewModel.playdateId)
            with(viewModel) {
                // Only a success handler is given here; both the cancel and action buttons run a
                // fresh CancelPlaydateFinish.
                response.handle(onSuccess = {
                    viewModel.showAlert(221, onCancelClick = { CancelPlaydateFinish(viewModel)() }, onActionClick = { CancelPlaydateFinish(viewModel)() })
                })
            }
        }
    }
}
