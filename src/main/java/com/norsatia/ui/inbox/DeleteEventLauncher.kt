/*
 * Deletes the model's event in the model's coroutine scope when invoked, so it can be passed
 * wherever a no-argument callback is expected.
 */
package com.norsatia.ui.inbox

import androidx.lifecycle.viewModelScope
import com.norsatia.core.ResultWrap
import kotlinx.coroutines.launch

internal class DeleteEventLauncher(private val model: GenericEventViewModel): () -> Unit {

    override fun invoke() {
        model.viewModelScope.launch {
            // Success finishes the activity, Failure and NetworkError show alerts with different
            // arguments, and any other result is ignored.
            when (model.eventsRepository.deleteEvent(model.eventId)) {
                is ResultWrap.Success -> model.finishActivity()
                is ResultWrap.Failure -> {
                    model.showAlert(100)
                }
                is ResultWrap.NetworkError -> {
                    model.showAlert(102)
                }
                else -> {}
            }
        }
    }
}
