/*
 * Finishes the screen's activity from a coroutine in the view model's scope, as the last step
 * after a cancellation alert.
 */
package com.norsatia.ui.playdates.playdate.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CancelPlaydateFinish(private val viewModel: PlaydateInfoViewModel) : Launch {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.finishActivity()
        }
    }
}
