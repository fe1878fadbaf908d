package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches [CreateGroupEventViewModel.finishActivity] in the view model's scope when invoked.
 */
internal class BackPressedLauncher(
    private val model: CreateGroupEventViewModel
) : Function0<Unit> {
    /**
     * Each call starts a new coroutine in the view model's scope, so repeated presses run
     * finishActivity concurrently.
     */
    override fun invoke() {
        model.viewModelScope.launch {
            model.finishActivity()
        }
    }
}
