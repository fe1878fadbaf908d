/*
 * Supplies the event view model through the assisted factory, passing along the event, group and
 * channel ids.
 */
package com.norsatia.ui.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class EventViewModelFactory(
    private val assistedFactory: GenericEventViewModel.Factory,
    private val eventId: String,
    private val groupId: String,
    private val channelId: String
) : ViewModelProvider.Factory  {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request gets whatever the assisted factory builds, cast
        // unchecked to T.
        return assistedFactory.create(eventId, groupId, channelId) as T
    }
}
