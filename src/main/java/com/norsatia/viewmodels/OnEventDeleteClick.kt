/*
 * Handles a delete click on an event by launching the draft deletion in the view model's coroutine
 * scope.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.ui.genericgroup.GenericGroupEventUi
import kotlinx.coroutines.launch

fun GroupPageViewModel.onEventDeleteClick(event: GenericGroupEventUi?) {
    // viewModelScope cancels this work when the view model is cleared.
    viewModelScope.launch {
        deleteDraftEvent(model = this@onEventDeleteClick, event = event)
    }
}
