/*
 * Picks one title string per event from its host: the group or channel title, or the partner's
 * name.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelTitleCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as EventDomain
        // The when expression has no else, so these three are all the subtypes, and a missing host
        // becomes an empty string.
        val title = when (result) {
            is EventDomain.Group -> result.hostGroup?.title
            is EventDomain.Channel -> result.hostChannel?.title
            is EventDomain.Carefully -> result.partner?.name
        } ?: ""
        collector.emit(title)
    }
}
