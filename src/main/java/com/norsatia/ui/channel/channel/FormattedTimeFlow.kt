package com.norsatia.ui.channel.channel

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalTime

/**
 * A [Flow] that maps the [LocalTime] emitted by the upstream flow to a formatted [TextValue].
 *
 * @param viewModel The [CreateChannelPromotionEventViewModel] that provides the time format.
 */
class FormattedTimeFlow(
    private val upstream: Flow<LocalTime>,
    private val viewModel: CreateChannelPromotionEventViewModel,
) : Flow<TextValue> {
    /**
     * Each collection wraps the downstream collector in a new FormattedTimeCollector, so the
     * 12/24-hour choice is read per emitted value, not once here.
     */
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(FormattedTimeCollector(collector, viewModel))
    }
}
