package com.norsatia.ui.channel.channel

import com.norsatia.data.model.EventDomain
import com.norsatia.models.formatEventRecurrence
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each channel to its formatted recurrence text, or null when there is no channel.
 */
internal class RecurrenceTextFlow(
    private val upstream: Flow<EventDomain.Channel?>
) : Flow<TextValue?> {

    /**
     * Emits exactly one value per upstream channel, in order; a null channel yields null rather
     * than being skipped, so collectors see the cleared state.
     */
    override suspend fun collect(
        collector: FlowCollector<TextValue?>
    ) = upstream.collect { channel ->
        collector.emit(
            channel?.let { it.recurrenceInterval.formatEventRecurrence() }
        )
    }
}
