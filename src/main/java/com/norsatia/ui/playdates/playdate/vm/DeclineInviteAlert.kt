/*
 * Shows the alert identified by 218 through the view model. Both the action and the cancel button
 * finish the activity.
 */
package com.norsatia.ui.playdates.playdate.vm

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal class DeclineInviteAlert(
    private val viewModel: PlaydateInfoViewModel
) {
    suspend operator fun invoke() {
        viewModel.showAlert(
            218,
            onActionClick = {
                viewModel.viewModelScope.launch {
                    viewModel.finishActivity()
                }
            },
            onCancelClick = {
                viewModel.viewModelScope.launch {
                    viewModel.finishActivity()
                }
            }
        )
    }
}
