/*
 * Closes the activity from a coroutine in the view model's scope, ending the children-selection
 * flow.
 */
package com.norsatia.ui.playdates.playdate.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ChildrenSelectionFinish(private val viewModel: PlaydateInfoViewModel) : Launch {

    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.finishActivity() }
    }
}
