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
class FormattedEndTimeFlow(
    private val upstream: Flow<LocalTime>,
    private val viewModel: CreateChannelPromotionEventViewModel,
) : Flow<TextValue> {
    /**
     * Collection is cold: each collector gets its own FormattedEndTimeCollector and re-runs the
     * upstream.
     */
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(FormattedEndTimeCollector(collector, viewModel))
    }
}
